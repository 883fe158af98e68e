/*
 * Binds names to fixed int values through public static final fields, with no methods or instance
 * state. Most values are written inline and become compile-time constants that get inlined into
 * the classes that read them. Nine fields, background, contentLayout, gridview, scrollview and the
 * five pull_to_refresh ones, are blank finals set once in the static initializer, so reads of them
 * go through this class at run time. All values are distinct and increase in declaration order
 * from 2131296366 to 2131297924, the static-block ones included.
 */
package app.res2;

public final class ViewIds {

    /**
     * action0 is followed by a jump of four, to action_bar's 2131296370. From there the action_
     * fields run one apart up to action_mode_close_button at 2131296385.
     */
    public static final int action0 = 2131296366;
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
    /**
     * This blank final sits between async (2131296421) and blocking (2131296463). Its 2131296446
     * comes from the static block and still fits the ascending order.
     */
    public static final int background;
    public static final int blocking = 2131296463;
    public static final int bottom = 2131296469;
    public static final int buttonPanel = 2131296506;
    public static final int cancel_action = 2131296513;
    public static final int checkbox = 2131296552;
    public static final int chronometer = 2131296563;
    public static final int clickRemove = 2131296570;
    public static final int content = 2131296615;
    /**
     * This is also a blank final, set to 2131296616, so it falls exactly between content
     * (2131296615) and contentPanel (2131296617).
     */
    public static final int contentLayout;
    public static final int contentPanel = 2131296617;
    public static final int custom = 2131296643;
    public static final int customPanel = 2131296644;
    public static final int decor_content_parent = 2131296665;
    public static final int default_activity_button = 2131296667;
    public static final int edit_query = 2131296724;
    public static final int end = 2131296747;
    public static final int end_padder = 2131296750;
    public static final int expand_activities_button = 2131296761;
    public static final int expanded_menu = 2131296762;
    public static final int flingRemove = 2131296795;
    public static final int forever = 2131296800;
    /**
     * This is a blank final, and its static-block value 2131296890 lies between forever's
     * 2131296800 and group_divider's 2131296907.
     */
    public static final int gridview;
    public static final int group_divider = 2131296907;
    public static final int home = 2131296969;
    public static final int icon = 2131296976;
    public static final int icon_group = 2131296977;
    public static final int image = 2131296986;
    public static final int info = 2131297005;
    public static final int italic = 2131297020;
    public static final int left = 2131297135;
    /**
     * line1 and line3 hold consecutive values, 2131297149 and 2131297150.
     */
    public static final int line1 = 2131297149;
    public static final int line3 = 2131297150;
    public static final int listMode = 2131297155;
    public static final int list_item = 2131297156;
    public static final int media_actions = 2131297212;
    public static final int message = 2131297224;
    public static final int multiply = 2131297298;
    public static final int none = 2131297336;
    public static final int normal = 2131297337;
    public static final int notification_background = 2131297343;
    public static final int notification_main_column = 2131297344;
    public static final int notification_main_column_container = 2131297345;
    public static final int onDown = 2131297351;
    public static final int onLongPress = 2131297353;
    public static final int onMove = 2131297354;
    public static final int parentPanel = 2131297377;
    public static final int progress_circular = 2131297428;
    public static final int progress_horizontal = 2131297429;
    /**
     * These five blank finals get the values 2131297434 to 2131297438, which the static block
     * assigns in this same order.
     */
    public static final int pull_to_refresh_divider;
    public static final int pull_to_refresh_image;
    public static final int pull_to_refresh_image_frame;
    public static final int pull_to_refresh_sub_text;
    public static final int pull_to_refresh_text;
    public static final int radio = 2131297448;
    public static final int right = 2131297510;
    public static final int right_icon = 2131297520;
    public static final int right_side = 2131297521;
    public static final int screen = 2131297543;
    public static final int scrollIndicatorDown = 2131297545;
    public static final int scrollIndicatorUp = 2131297546;
    /**
     * scrollView and scrollview differ only in letter case and hold different values, 2131297547
     * and 2131297550. Java treats them as separate fields, so a reference must match the case
     * exactly to get the intended number.
     */
    public static final int scrollView = 2131297547;
    public static final int scrollview;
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
    public static final int start = 2131297640;
    public static final int status_bar_latest_event_content = 2131297652;
    public static final int submenuarrow = 2131297658;
    public static final int submit_area = 2131297660;
    public static final int tabMode = 2131297667;
    public static final int tag_transition_group = 2131297677;
    public static final int tag_unhandled_key_event_manager = 2131297678;
    public static final int tag_unhandled_key_listeners = 2131297679;
    public static final int text = 2131297687;
    public static final int text2 = 2131297688;
    public static final int textSpacerNoButtons = 2131297690;
    public static final int textSpacerNoTitle = 2131297691;
    public static final int time = 2131297712;
    public static final int title = 2131297721;
    public static final int titleDividerNoCustom = 2131297722;
    public static final int title_template = 2131297724;
    public static final int top = 2131297786;
    public static final int topPanel = 2131297788;
    public static final int uniform = 2131297830;
    public static final int up = 2131297836;
    public static final int viewpager = 2131297878;
    public static final int wrap_content = 2131297924;

    static {
        // This block runs once during class initialization. Each of the nine blank finals above
        // must be assigned exactly once here, or the class does not compile.
        background = 2131296446;
        contentLayout = 2131296616;
        gridview = 2131296890;
        pull_to_refresh_divider = 2131297434;
        pull_to_refresh_image = 2131297435;
        pull_to_refresh_image_frame = 2131297436;
        pull_to_refresh_sub_text = 2131297437;
        pull_to_refresh_text = 2131297438;
        scrollview = 2131297550;
    }
}
