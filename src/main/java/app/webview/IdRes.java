/*
 * Mirrors R.id constants under their own names so code can reach view ids through this class; each
 * initializer must name an existing R.id field or the class won't compile.
 */
package app.webview;

public final class IdRes {

    /**
     * Entries are sorted by name, so back_view_button and btn_complete come ahead of the
     * common_title_bar_* group.
     */
    public static final int back_view_button = R.id.back_view_button;
    public static final int btn_complete = R.id.btn_complete;
    /**
     * The common_title_bar_* ids include *_middle variants of the back icon, back layout, title
     * and title right text, each mirrored as a field of its own.
     */
    public static final int common_title_bar_back_icon = R.id.common_title_bar_back_icon;
    public static final int common_title_bar_back_icon_middle = R.id.common_title_bar_back_icon_middle;
    public static final int common_title_bar_back_layout = R.id.common_title_bar_back_layout;
    public static final int common_title_bar_back_layout_middle = R.id.common_title_bar_back_layout_middle;
    public static final int common_title_bar_close_icon = R.id.common_title_bar_close_icon;
    public static final int common_title_bar_disconnect = R.id.common_title_bar_disconnect;
    public static final int common_title_bar_left_text = R.id.common_title_bar_left_text;
    public static final int common_title_bar_left_url_image_button = R.id.common_title_bar_left_url_image_button;
    public static final int common_title_bar_right_btn = R.id.common_title_bar_right_btn;
    public static final int common_title_bar_right_plus_btn_layout = R.id.common_title_bar_right_plus_btn_layout;
    public static final int common_title_bar_right_url_image_button = R.id.common_title_bar_right_url_image_button;
    public static final int common_title_bar_title = R.id.common_title_bar_title;
    public static final int common_title_bar_title_middle = R.id.common_title_bar_title_middle;
    public static final int common_title_bar_title_right_btn = R.id.common_title_bar_title_right_btn;
    public static final int common_title_bar_title_right_text = R.id.common_title_bar_title_right_text;
    public static final int common_title_bar_title_right_text_middle = R.id.common_title_bar_title_right_text_middle;
    /**
     * R is not imported, so it resolves to the R class in package app.webview; content therefore
     * holds app.webview.R.id.content and no other module's entry of that name.
     */
    public static final int content = R.id.content;
    public static final int cot_comment_post_box = R.id.cot_comment_post_box;
    public static final int debug_title_bar = R.id.debug_title_bar;
    public static final int debug_x5_url = R.id.debug_x5_url;
    /**
     * Shares its name with LayoutRes2.fragment_container, which holds R.layout.fragment_container;
     * this field holds the R.id value instead.
     */
    public static final int fragment_container = R.id.fragment_container;
    public static final int guide_bottom_arrow_view = R.id.guide_bottom_arrow_view;
    public static final int guide_bottom_tips_view = R.id.guide_bottom_tips_view;
    public static final int iv_living_icon = R.id.iv_living_icon;
    public static final int iv_living_icon_text = R.id.iv_living_icon_text;
    public static final int jump_bridge_btn = R.id.jump_bridge_btn;
    public static final int jump_btn = R.id.jump_btn;
    public static final int jump_invite = R.id.jump_invite;
    public static final int jump_rtc_room = R.id.jump_rtc_room;
    public static final int loading_image_view = R.id.loading_image_view;
    public static final int menu_help_feedback = R.id.menu_help_feedback;
    /**
     * network_error_tips also appears in StringRes2, holding R.string.network_error_tips; the two
     * fields come from different R groups and are not interchangeable.
     */
    public static final int network_error_layout = R.id.network_error_layout;
    public static final int network_error_tips = R.id.network_error_tips;
    public static final int retry_load_button = R.id.retry_load_button;
    public static final int switch_big_horn = R.id.switch_big_horn;
    public static final int text_input = R.id.text_input;
    public static final int title_bar = R.id.title_bar;
    public static final int url = R.id.url;
    /**
     * The webview_fragment_* ids split into input and keyboard groups, each sorted by name, with
     * inputFrame ahead of input_bg because uppercase letters sort before the underscore.
     */
    public static final int webview_fragment_inputFrame = R.id.webview_fragment_inputFrame;
    public static final int webview_fragment_input_bg = R.id.webview_fragment_input_bg;
    public static final int webview_fragment_input_box_holder = R.id.webview_fragment_input_box_holder;
    public static final int webview_fragment_keyboard_bg = R.id.webview_fragment_keyboard_bg;
    public static final int webview_fragment_keyboard_holder = R.id.webview_fragment_keyboard_holder;
    public static final int webview_fragment_keyboard_layout = R.id.webview_fragment_keyboard_layout;
    public static final int webview_state_layout = R.id.webview_state_layout;
    public static final int widget_center_auth_icon = R.id.widget_center_auth_icon;
    public static final int widget_name_anchor_level = R.id.widget_name_anchor_level;
    public static final int widget_name_icon = R.id.widget_name_icon;
    public static final int widget_name_root = R.id.widget_name_root;
    public static final int widget_name_text = R.id.widget_name_text;
    public static final int widget_name_vip = R.id.widget_name_vip;
}
