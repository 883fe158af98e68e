/*
 * Holds named int identifiers for views as static final fields of a final class with no methods,
 * so callers only read values. Most fields are compile-time constants, which the compiler copies
 * into any class that reads them. Three fields are blank finals filled in by the static
 * initializer at the end, so they are read from this class at run time once it is initialized.
 * Values rise strictly in the same order as the sorted field names, with gaps, so no two fields
 * share a value.
 */
package app.res.ids2;

/**
 * View id resource identifiers.
 */
public final class ViewIds {
    /**
     * Names sort with capital letters before lower case, which is why GenderMan through XY come
     * ahead of accelerate. The values follow that same order, so GenderMan at 2131296269 is the
     * smallest value in the class and wrap_content at 2131297924 is the largest.
     */
    public static final int GenderMan = 2131296269;

    public static final int GenderWoman = 2131296270;

    /**
     * Neighbouring fields are not always consecutive: GenderWoman is 2131296270 but HQ is
     * 2131296273. An offset between two fields therefore carries no meaning, and no id can be
     * computed from another by adding or subtracting.
     */
    public static final int HQ = 2131296273;

    public static final int Hot = 2131296275;

    public static final int KTV = 2131296277;

    public static final int NO_DEBUG = 2131296282;

    public static final int New = 2131296283;

    public static final int No1 = 2131296284;

    public static final int No2 = 2131296285;

    public static final int No3 = 2131296286;

    public static final int Pay = 2131296288;

    public static final int SHOW_ALL = 2131296299;

    public static final int SHOW_PATH = 2131296300;

    public static final int SHOW_PROGRESS = 2131296301;

    /**
     * The Score group runs without gaps from Score at 2131296303 to ScoreSSS at 2131296309. That
     * only follows from the sort order of these seven names; it is not a rule that later entries
     * keep.
     */
    public static final int Score = 2131296303;

    public static final int ScoreA = 2131296304;

    public static final int ScoreB = 2131296305;

    public static final int ScoreC = 2131296306;

    public static final int ScoreS = 2131296307;

    public static final int ScoreSS = 2131296308;

    public static final int ScoreSSS = 2131296309;

    public static final int Topic = 2131296314;

    /**
     * VIP and the lower-case vip further down are separate fields with different values,
     * 2131296317 and 2131297879, because Java names are case sensitive. Swapping one for the other
     * compiles without complaint but yields a different id.
     */
    public static final int VIP = 2131296317;

    public static final int XY = 2131296322;

    public static final int accelerate = 2131296330;

    /**
     * accessibility_action_clickable_span is followed by 32 accessibility_custom_action fields
     * numbered 0 to 31, all holding consecutive values.
     */
    public static final int accessibility_action_clickable_span = 2131296332;

    public static final int accessibility_custom_action_0 = 2131296333;

    public static final int accessibility_custom_action_1 = 2131296334;

    /**
     * The numbered fields sort as text, not as numbers, so the suffix is not an offset from a
     * base. accessibility_custom_action_1 is 2131296334, the next value 2131296335 goes to _10,
     * and _2 only comes at 2131296345, after _10 through _19.
     */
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
     * The action_bar fields are not contiguous with one another: action_mode_close_button is
     * 2131296385 and action_text is 2131296387, skipping 2131296386. The same holds for the other
     * prefixed groups in this class.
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

    public static final int aligned = 2131296401;

    public static final int alpha_basic = 2131296405;

    public static final int alpha_weak = 2131296406;

    public static final int anchor = 2131296408;

    public static final int animateToEnd = 2131296412;

    public static final int animateToStart = 2131296413;

    public static final int asConfigured = 2131296419;

    public static final int async = 2131296421;

    public static final int auto = 2131296435;

    public static final int autoComplete = 2131296436;

    public static final int autoCompleteToEnd = 2131296437;

    public static final int autoCompleteToStart = 2131296438;

    public static final int back = 2131296443;

    public static final int baseline = 2131296449;

    public static final int basic = 2131296450;

    public static final int basic_outline = 2131296451;

    public static final int big = 2131296455;

    public static final int big_bold_primary = 2131296456;

    public static final int big_regular_primary = 2131296457;

    public static final int blocking = 2131296463;

    public static final int blue = 2131296464;

    public static final int blur = 2131296465;

    public static final int blurAll = 2131296466;

    public static final int bold = 2131296467;

    public static final int bottom = 2131296469;

    public static final int bounce = 2131296473;

    public static final int brand = 2131296477;

    public static final int btn_radio = 2131296502;

    public static final int btn_switch = 2131296503;

    public static final int buttonPanel = 2131296506;

    /**
     * Single-word names such as center, chain and checkbox sit among the longer prefixed names
     * purely by spelling, so related ids can end up far apart. For example, checked is 2131296553
     * while unchecked is 2131297829.
     */
    public static final int center = 2131296522;

    public static final int chain = 2131296534;

    public static final int checkbox = 2131296552;

    public static final int checked = 2131296553;

    public static final int chronometer = 2131296563;

    public static final int circle = 2131296564;

    public static final int collapsed = 2131296578;

    public static final int content = 2131296615;

    public static final int contentPanel = 2131296617;

    public static final int cos = 2131296636;

    public static final int custom = 2131296643;

    public static final int customPanel = 2131296644;

    public static final int dark = 2131296651;

    public static final int decelerate = 2131296663;

    public static final int decelerateAndComplete = 2131296664;

    public static final int decor_content_parent = 2131296665;

    public static final int default_activity_button = 2131296667;

    public static final int deltaRelative = 2131296669;

    public static final int dialog_button = 2131296678;

    public static final int dragDown = 2131296710;

    public static final int dragEnd = 2131296711;

    public static final int dragLeft = 2131296712;

    public static final int dragRight = 2131296713;

    public static final int dragStart = 2131296714;

    public static final int dragUp = 2131296715;

    public static final int easeIn = 2131296718;

    public static final int easeInOut = 2131296719;

    public static final int easeOut = 2131296720;

    public static final int edit_query = 2131296724;

    public static final int emphasize = 2131296738;

    public static final int end = 2131296747;

    public static final int expand = 2131296760;

    public static final int expand_activities_button = 2131296761;

    public static final int expanded_menu = 2131296762;

    public static final int fill = 2131296784;

    public static final int fixed = 2131296793;

    public static final int flip = 2131296796;

    public static final int forever = 2131296800;

    public static final int glide_custom_view_target_tag = 2131296882;

    public static final int golden = 2131296883;

    public static final int gone = 2131296884;

    public static final int gray = 2131296888;

    public static final int green = 2131296889;

    public static final int group = 2131296891;

    public static final int group_divider = 2131296907;

    public static final int hide = 2131296957;

    public static final int home = 2131296969;

    public static final int honorRequest = 2131296972;

    public static final int horizontal = 2131296973;

    public static final int huge = 2131296975;

    public static final int icon = 2131296976;

    public static final int icon_group = 2131296977;

    public static final int ignore = 2131296984;

    public static final int ignoreRequest = 2131296985;

    public static final int image = 2131296986;

    public static final int image_tag = 2131296996;

    public static final int info = 2131297005;

    public static final int invisible = 2131297016;

    public static final int italic = 2131297020;

    public static final int item_touch_helper_previous_elevation = 2131297027;

    public static final int jumpToEnd = 2131297039;

    public static final int jumpToStart = 2131297040;

    /**
     * The kk_ prefixed fields span 2131297064 to 2131297117 with holes; 2131297068 is skipped
     * between kk_badge_anchor_tag and kk_bs_component_body_stub. Adding a field here means keeping
     * the name order and value order in step.
     */
    public static final int kk_as_component_body_container = 2131297064;

    public static final int kk_as_component_header_container = 2131297065;

    public static final int kk_as_component_header_custom_container = 2131297066;

    public static final int kk_badge_anchor_tag = 2131297067;

    public static final int kk_bs_component_body_stub = 2131297069;

    public static final int kk_bs_component_container = 2131297070;

    public static final int kk_bs_component_footer_container = 2131297071;

    public static final int kk_bs_component_header_stub = 2131297072;

    public static final int kk_bs_component_space = 2131297075;

    public static final int kk_cell_button = 2131297076;

    public static final int kk_cell_description = 2131297077;

    public static final int kk_cell_nickname = 2131297078;

    public static final int kk_cell_portrait = 2131297079;

    public static final int kk_cs_component_body_category = 2131297080;

    public static final int kk_cs_component_body_container = 2131297081;

    public static final int kk_cs_component_header_container = 2131297082;

    public static final int kk_dialog_close_icon = 2131297084;

    public static final int kk_dialog_component_attached_checkbox = 2131297085;

    public static final int kk_dialog_component_attached_container = 2131297086;

    public static final int kk_dialog_component_attached_link = 2131297087;

    public static final int kk_dialog_component_attached_text = 2131297088;

    /**
     * The kk_dialog_component fields from kk_dialog_component_attached_checkbox at 2131297085
     * through kk_dialog_component_option_container at 2131297110 form one unbroken run of 26
     * values.
     */
    public static final int kk_dialog_component_body_cell_feed_container = 2131297089;

    public static final int kk_dialog_component_body_cell_feed_desc = 2131297090;

    public static final int kk_dialog_component_body_cell_feed_img = 2131297091;

    public static final int kk_dialog_component_body_cell_feed_title = 2131297092;

    public static final int kk_dialog_component_body_edit = 2131297093;

    public static final int kk_dialog_component_body_guide_container = 2131297094;

    public static final int kk_dialog_component_body_guide_desc = 2131297095;

    public static final int kk_dialog_component_body_guide_pager = 2131297096;

    public static final int kk_dialog_component_body_guide_pager_indicator = 2131297097;

    public static final int kk_dialog_component_body_guide_title = 2131297098;

    public static final int kk_dialog_component_body_image = 2131297099;

    public static final int kk_dialog_component_body_loading = 2131297100;

    public static final int kk_dialog_component_body_loading_lay = 2131297101;

    public static final int kk_dialog_component_body_message = 2131297102;

    public static final int kk_dialog_component_body_more_text_img = 2131297103;

    public static final int kk_dialog_component_body_more_text_text = 2131297104;

    public static final int kk_dialog_component_body_title = 2131297105;

    public static final int kk_dialog_component_header = 2131297106;

    public static final int kk_dialog_component_option_button = 2131297107;

    public static final int kk_dialog_component_option_button_primary = 2131297108;

    public static final int kk_dialog_component_option_button_secondary = 2131297109;

    public static final int kk_dialog_component_option_container = 2131297110;

    public static final int kk_theme_mode_id = 2131297113;

    public static final int kk_txt_title = 2131297117;

    public static final int large = 2131297126;

    /**
     * Declared without an initializer, so this is a blank final that the static block at the end
     * must assign exactly once, or the class does not compile. Because it is not a constant
     * expression, it cannot serve as a switch case label, and readers get its value from this
     * class at run time rather than a copy made at compile time.
     */
    public static final int lay_loading_tips;

    public static final int layout = 2131297130;

    public static final int left = 2131297135;

    public static final int light = 2131297146;

    public static final int line = 2131297148;

    public static final int line1 = 2131297149;

    public static final int line3 = 2131297150;

    public static final int linear = 2131297151;

    public static final int link = 2131297152;

    public static final int listMode = 2131297155;

    public static final int list_item = 2131297156;

    public static final int menu_more = 2131297217;

    public static final int menu_search = 2131297219;

    public static final int message = 2131297224;

    public static final int middle = 2131297233;

    public static final int middle_bold_primary = 2131297234;

    public static final int middle_bold_secondary = 2131297235;

    public static final int middle_middle = 2131297236;

    public static final int middle_regular_primary = 2131297237;

    public static final int middle_regular_secondary = 2131297238;

    public static final int mini = 2131297239;

    public static final int mini_regular_primary = 2131297240;

    public static final int mini_regular_secondary = 2131297241;

    public static final int motion_base = 2131297256;

    public static final int multiply = 2131297298;

    public static final int none = 2131297336;

    public static final int normal = 2131297337;

    public static final int notification_background = 2131297343;

    public static final int notification_main_column = 2131297344;

    public static final int notification_main_column_container = 2131297345;

    public static final int off = 2131297346;

    public static final int on = 2131297348;

    public static final int packed = 2131297364;

    public static final int parent = 2131297376;

    public static final int parentPanel = 2131297377;

    public static final int parentRelative = 2131297378;

    public static final int path = 2131297382;

    public static final int pathRelative = 2131297383;

    public static final int percent = 2131297386;

    public static final int portrait = 2131297420;

    public static final int position = 2131297421;

    public static final int postLayout = 2131297423;

    public static final int primary = 2131297424;

    public static final int progress_circular = 2131297428;

    public static final int progress_horizontal = 2131297429;

    public static final int purple = 2131297441;

    public static final int radio = 2131297448;

    public static final int rectangles = 2131297468;

    public static final int recyclerView = 2131297470;

    public static final int red = 2131297474;

    /**
     * Another blank final like lay_loading_tips, with the same limits: it cannot be a switch case
     * label and its value is only set when the static block runs.
     */
    public static final int refresh_mate_recycler_view;

    public static final int regular = 2131297483;

    public static final int reverseSawtooth = 2131297509;

    public static final int right = 2131297510;

    public static final int right_icon = 2131297520;

    public static final int right_side = 2131297521;

    public static final int sawtooth = 2131297531;

    public static final int scaleType = 2131297534;

    public static final int screen = 2131297543;

    public static final int scrollIndicatorDown = 2131297545;

    public static final int scrollIndicatorUp = 2131297546;

    public static final int scrollView = 2131297547;

    public static final int scrollable = 2131297549;

    public static final int search = 2131297551;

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

    public static final int secondary = 2131297563;

    public static final int select_dialog_listview = 2131297565;

    /**
     * shortcut at 2131297599 follows select_dialog_listview at 2131297565 after a gap of 34, one
     * of the larger jumps in this class. Values are ordered, but their spacing cannot be predicted
     * from the names.
     */
    public static final int shortcut = 2131297599;

    public static final int sin = 2131297603;

    public static final int small = 2131297610;

    public static final int small_bold_primary = 2131297611;

    public static final int small_bold_secondary = 2131297612;

    public static final int small_middle = 2131297613;

    public static final int small_regular_primary = 2131297614;

    public static final int small_regular_secondary = 2131297615;

    public static final int small_small = 2131297616;

    public static final int spacer = 2131297629;

    public static final int spline = 2131297630;

    public static final int split_action_bar = 2131297631;

    public static final int spread = 2131297632;

    public static final int spread_inside = 2131297633;

    public static final int square = 2131297635;

    public static final int src_atop = 2131297636;

    public static final int src_in = 2131297637;

    public static final int src_over = 2131297638;

    public static final int standard = 2131297639;

    public static final int start = 2131297640;

    public static final int startHorizontal = 2131297641;

    public static final int startVertical = 2131297644;

    public static final int staticLayout = 2131297650;

    public static final int staticPostLayout = 2131297651;

    public static final int stop = 2131297653;

    public static final int submenuarrow = 2131297658;

    public static final int submit_area = 2131297660;

    public static final int subscript = 2131297661;

    public static final int tabMode = 2131297667;

    /**
     * The tag_ fields also skip values inside their run, for example 2131297672 to 2131297674
     * between tag_accessibility_pane_title and tag_screen_reader_focusable.
     */
    public static final int tag_accessibility_actions = 2131297668;

    public static final int tag_accessibility_clickable_spans = 2131297669;

    public static final int tag_accessibility_heading = 2131297670;

    public static final int tag_accessibility_pane_title = 2131297671;

    public static final int tag_screen_reader_focusable = 2131297675;

    public static final int tag_transition_group = 2131297677;

    public static final int tag_unhandled_key_event_manager = 2131297678;

    public static final int tag_unhandled_key_listeners = 2131297679;

    public static final int text = 2131297687;

    public static final int text2 = 2131297688;

    public static final int textSpacerNoButtons = 2131297690;

    public static final int textSpacerNoTitle = 2131297691;

    public static final int time = 2131297712;

    public static final int tiny = 2131297716;

    public static final int title = 2131297721;

    public static final int titleDividerNoCustom = 2131297722;

    public static final int title_template = 2131297724;

    public static final int top = 2131297786;

    public static final int topPanel = 2131297788;

    public static final int treasure = 2131297810;

    public static final int triangle = 2131297811;

    public static final int txt_description = 2131297826;

    /**
     * The third blank final, assigned in the static block together with lay_loading_tips and
     * refresh_mate_recycler_view.
     */
    public static final int txt_loading_tips;

    public static final int txt_title = 2131297828;

    public static final int unchecked = 2131297829;

    public static final int uniform = 2131297830;

    public static final int up = 2131297836;

    public static final int user = 2131297846;

    public static final int v = 2131297858;

    public static final int vertical = 2131297862;

    public static final int vip = 2131297879;

    public static final int visible = 2131297880;

    public static final int weak = 2131297884;

    public static final int weak_outline = 2131297885;

    public static final int whole = 2131297897;

    public static final int widget_refresh_header_content = 2131297915;

    /**
     * wrap and wrap_content hold adjacent values, 2131297923 and 2131297924, because wrap_content
     * sorts directly after wrap.
     */
    public static final int wrap = 2131297923;

    public static final int wrap_content = 2131297924;

    static {
        // Runs once, when the class is initialized, and reading any of these three fields from
        // another class triggers that initialization first. Each assigned value still fits the
        // ascending order: lay_loading_tips gets 2131297129, which falls between large at
        // 2131297126 and layout at 2131297130.
        lay_loading_tips = 2131297129;
        // 2131297479 falls between red at 2131297474 and regular at 2131297483, matching where the
        // field sits by name.
        refresh_mate_recycler_view = 2131297479;
        // 2131297827 fills the only free slot between txt_description at 2131297826 and txt_title
        // at 2131297828.
        txt_loading_tips = 2131297827;
    }
}
