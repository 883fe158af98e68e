/*
 * Holds int resource id constants, one per name, for use from code. Names appear in ASCII order,
 * and each value is larger than the one before it, with gaps where no name is listed. For example,
 * accessibility_custom_action_9 is 2131296364 and the next entry, action_bar, is 2131296370. Every
 * field except content is a compile-time constant; content is a blank final set in the static
 * initializer.
 */
package app.res5;

/**
 * Only static fields are declared, so nothing here depends on an instance.
 */
public final class ResourceIds {
    /**
     * Directly precedes the custom action block in both name and value.
     */
    public static final int accessibility_action_clickable_span = 2131296332;
    /**
     * The 32 custom actions take the consecutive values 2131296333 through 2131296364 in text
     * order of their names. So action_10 (2131296335) comes right after action_1, and action_2
     * follows action_19.
     */
    public static final int accessibility_custom_action_0 = 2131296333;
    public static final int accessibility_custom_action_1 = 2131296334;
    public static final int accessibility_custom_action_10 = 2131296335;
    public static final int accessibility_custom_action_11 = 2131296336;
    public static final int accessibility_custom_action_12 = 2131296337;
    public static final int accessibility_custom_action_13 = 2131296338;
    public static final int accessibility_custom_action_14 = 2131296339;
    public static final int accessibility_custom_action_15 = 2131296340;
    public static final int accessibility_custom_action_16 = 2131296341;
    public static final int accessibility_custom_action_17 = 2131296342;
    public static final int accessibility_custom_action_18 = 2131296343;
    public static final int accessibility_custom_action_19 = 2131296344;
    public static final int accessibility_custom_action_2 = 2131296345;
    public static final int accessibility_custom_action_20 = 2131296346;
    public static final int accessibility_custom_action_21 = 2131296347;
    public static final int accessibility_custom_action_22 = 2131296348;
    public static final int accessibility_custom_action_23 = 2131296349;
    public static final int accessibility_custom_action_24 = 2131296350;
    public static final int accessibility_custom_action_25 = 2131296351;
    public static final int accessibility_custom_action_26 = 2131296352;
    public static final int accessibility_custom_action_27 = 2131296353;
    public static final int accessibility_custom_action_28 = 2131296354;
    public static final int accessibility_custom_action_29 = 2131296355;
    public static final int accessibility_custom_action_3 = 2131296356;
    public static final int accessibility_custom_action_30 = 2131296357;
    public static final int accessibility_custom_action_31 = 2131296358;
    public static final int accessibility_custom_action_4 = 2131296359;
    public static final int accessibility_custom_action_5 = 2131296360;
    public static final int accessibility_custom_action_6 = 2131296361;
    public static final int accessibility_custom_action_7 = 2131296362;
    public static final int accessibility_custom_action_8 = 2131296363;
    public static final int accessibility_custom_action_9 = 2131296364;
    /**
     * The action_ names run consecutively from 2131296370 to 2131296385, skip 2131296386 and
     * resume at action_text.
     */
    public static final int action_bar = 2131296370;
    public static final int action_bar_activity_content = 2131296371;
    public static final int action_bar_container = 2131296372;
    public static final int action_bar_root = 2131296373;
    public static final int action_bar_spinner = 2131296374;
    public static final int action_bar_subtitle = 2131296375;
    public static final int action_bar_title = 2131296376;
    public static final int action_container = 2131296377;
    public static final int action_context_bar = 2131296378;
    public static final int action_divider = 2131296379;
    public static final int action_image = 2131296380;
    public static final int action_menu_divider = 2131296381;
    public static final int action_menu_presenter = 2131296382;
    public static final int action_mode_bar = 2131296383;
    public static final int action_mode_bar_stub = 2131296384;
    public static final int action_mode_close_button = 2131296385;
    public static final int action_text = 2131296387;
    public static final int actions = 2131296388;
    public static final int activity_chooser_view_content = 2131296389;
    public static final int add = 2131296391;
    public static final int alertTitle = 2131296400;
    public static final int async = 2131296421;
    public static final int blocking = 2131296463;
    public static final int buttonPanel = 2131296506;
    public static final int checkbox = 2131296552;
    public static final int checked = 2131296553;
    public static final int chronometer = 2131296563;
    /**
     * Blank final: with no constant initializer it is not a constant expression. It cannot be a
     * switch case label, and other classes read it at run time instead of inlining it. Java
     * requires exactly one assignment, made in the static block below.
     */
    public static final int content;
    public static final int contentPanel = 2131296617;
    public static final int custom = 2131296643;
    public static final int customPanel = 2131296644;
    public static final int decor_content_parent = 2131296665;
    public static final int default_activity_button = 2131296667;
    public static final int dialog_button = 2131296678;
    public static final int edit_query = 2131296724;
    public static final int expand_activities_button = 2131296761;
    public static final int expanded_menu = 2131296762;
    public static final int forever = 2131296800;
    public static final int group_divider = 2131296907;
    public static final int home = 2131296969;
    public static final int icon = 2131296976;
    public static final int icon_group = 2131296977;
    public static final int image = 2131296986;
    public static final int info = 2131297005;
    public static final int italic = 2131297020;
    /**
     * line1 and line3 hold adjacent values; no line2 is declared.
     */
    public static final int line1 = 2131297149;
    public static final int line3 = 2131297150;
    public static final int listMode = 2131297155;
    public static final int list_item = 2131297156;
    public static final int message = 2131297224;
    public static final int multiply = 2131297298;
    public static final int none = 2131297336;
    public static final int normal = 2131297337;
    public static final int notification_background = 2131297343;
    public static final int notification_main_column = 2131297344;
    public static final int notification_main_column_container = 2131297345;
    public static final int off = 2131297346;
    public static final int on = 2131297348;
    public static final int parentPanel = 2131297377;
    public static final int progress_circular = 2131297428;
    public static final int progress_horizontal = 2131297429;
    public static final int radio = 2131297448;
    public static final int right_icon = 2131297520;
    public static final int right_side = 2131297521;
    public static final int screen = 2131297543;
    public static final int scrollIndicatorDown = 2131297545;
    public static final int scrollIndicatorUp = 2131297546;
    public static final int scrollView = 2131297547;
    /**
     * The search_ entries run from 2131297552 to 2131297562 with one gap at 2131297556.
     */
    public static final int search_badge = 2131297552;
    public static final int search_bar = 2131297553;
    public static final int search_button = 2131297554;
    public static final int search_close_btn = 2131297555;
    public static final int search_edit_frame = 2131297557;
    public static final int search_go_btn = 2131297558;
    public static final int search_mag_icon = 2131297559;
    public static final int search_plate = 2131297560;
    public static final int search_src_text = 2131297561;
    public static final int search_voice_btn = 2131297562;
    public static final int select_dialog_listview = 2131297565;
    public static final int shortcut = 2131297599;
    public static final int spacer = 2131297629;
    public static final int split_action_bar = 2131297631;
    public static final int src_atop = 2131297636;
    public static final int src_in = 2131297637;
    public static final int src_over = 2131297638;
    public static final int submenuarrow = 2131297658;
    public static final int submit_area = 2131297660;
    public static final int tabMode = 2131297667;
    /**
     * The tag_ entries run from 2131297668 to 2131297679, with gaps at 2131297672 to 2131297674
     * and at 2131297676.
     */
    public static final int tag_accessibility_actions = 2131297668;
    public static final int tag_accessibility_clickable_spans = 2131297669;
    public static final int tag_accessibility_heading = 2131297670;
    public static final int tag_accessibility_pane_title = 2131297671;
    public static final int tag_screen_reader_focusable = 2131297675;
    public static final int tag_transition_group = 2131297677;
    public static final int tag_unhandled_key_event_manager = 2131297678;
    public static final int tag_unhandled_key_listeners = 2131297679;
    /**
     * text and text2 are consecutive, and the two textSpacer entries follow after a gap of one.
     */
    public static final int text = 2131297687;
    public static final int text2 = 2131297688;
    public static final int textSpacerNoButtons = 2131297690;
    public static final int textSpacerNoTitle = 2131297691;
    public static final int time = 2131297712;
    public static final int title = 2131297721;
    public static final int titleDividerNoCustom = 2131297722;
    public static final int title_template = 2131297724;
    public static final int topPanel = 2131297788;
    public static final int unchecked = 2131297829;
    public static final int uniform = 2131297830;
    public static final int up = 2131297836;
    /**
     * The largest value here is still below Integer.MAX_VALUE (2147483647), so every id fits in an
     * int without overflow.
     */
    public static final int wrap_content = 2131297924;

    static {
        // Runs once at class initialization. The value 2131296615 falls between chronometer
        // (2131296563) and contentPanel (2131296617), which keeps the ascending order.
        content = 2131296615;
    }
}
