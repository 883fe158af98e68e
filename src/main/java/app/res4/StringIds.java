/*
 * Holds named int identifiers for string resources as static final fields of a final class with no
 * methods. There are 27 fields prefixed abc_ with consecutive values 2131820854 to 2131820880, and
 * 24 prefixed kk_ with consecutive values 2131821324 to 2131821347. Two further fields sit above
 * those. Eighteen of the kk_ fields are blank finals set in the static initializer, so they are
 * read from this class at run time rather than copied into callers as constants.
 */
package app.res4;

/**
 * String resource identifiers.
 */
public final class StringIds {
    public static final int abc_action_bar_home_description = 2131820854;

    public static final int abc_action_bar_up_description = 2131820855;

    public static final int abc_action_menu_overflow_description = 2131820856;

    public static final int abc_action_mode_done = 2131820857;

    public static final int abc_activity_chooser_view_see_all = 2131820858;

    public static final int abc_activitychooserview_choose_application = 2131820859;

    public static final int abc_capital_off = 2131820860;

    public static final int abc_capital_on = 2131820861;

    public static final int abc_menu_alt_shortcut_label = 2131820862;

    public static final int abc_menu_ctrl_shortcut_label = 2131820863;

    public static final int abc_menu_delete_shortcut_label = 2131820864;

    public static final int abc_menu_enter_shortcut_label = 2131820865;

    public static final int abc_menu_function_shortcut_label = 2131820866;

    public static final int abc_menu_meta_shortcut_label = 2131820867;

    public static final int abc_menu_shift_shortcut_label = 2131820868;

    public static final int abc_menu_space_shortcut_label = 2131820869;

    public static final int abc_menu_sym_shortcut_label = 2131820870;

    public static final int abc_prepend_shortcut_label = 2131820871;

    public static final int abc_search_hint = 2131820872;

    public static final int abc_searchview_description_clear = 2131820873;

    public static final int abc_searchview_description_query = 2131820874;

    public static final int abc_searchview_description_search = 2131820875;

    public static final int abc_searchview_description_submit = 2131820876;

    public static final int abc_searchview_description_voice = 2131820877;

    public static final int abc_shareactionprovider_share_with = 2131820878;

    public static final int abc_shareactionprovider_share_with_application = 2131820879;

    public static final int abc_toolbar_collapse_description = 2131820880;

    /**
     * Blank final, assigned 2131821324 in the static block. Because it is not a constant
     * expression, it cannot be used as a switch case label, unlike its neighbour kk_menu_more.
     */
    public static final int kk_menu_back;

    public static final int kk_menu_more = 2131821325;

    public static final int kk_menu_search = 2131821326;

    public static final int kk_string_bottom_sheet_footer_default_text = 2131821327;

    public static final int kk_string_dialog_guide_submit_default_text = 2131821328;

    public static final int kk_string_portrait_view_online_ktv_texts;

    public static final int kk_string_portrait_view_online_live_texts;

    public static final int kk_string_progress_dialog_complete_text = 2131821331;

    public static final int kk_string_progress_dialog_loading_text = 2131821332;

    /**
     * From kk_string_tag_a to kk_string_tag_vip, every field is a blank final, and they take 14
     * consecutive values from 2131821333 to 2131821346 in name order.
     */
    public static final int kk_string_tag_a;

    public static final int kk_string_tag_auth_v;

    public static final int kk_string_tag_b;

    public static final int kk_string_tag_c;

    public static final int kk_string_tag_hq;

    public static final int kk_string_tag_ktv;

    public static final int kk_string_tag_no_1;

    public static final int kk_string_tag_no_2;

    public static final int kk_string_tag_no_3;

    public static final int kk_string_tag_s;

    public static final int kk_string_tag_ss;

    public static final int kk_string_tag_sss;

    public static final int kk_string_tag_topic;

    public static final int kk_string_tag_vip;

    public static final int kk_string_text_collapsible_open;

    /**
     * After kk_string_text_collapsible_open at 2131821347, the values jump to 2131821653 here. The
     * values are ordered but not evenly spaced.
     */
    public static final int search_menu_title = 2131821653;

    public static final int status_bar_notification_info_overflow = 2131821711;

    static {
        // Every assignment sets an independent field and none reads another, so the order of the
        // lines is free. However, each blank final must appear exactly once or the class fails to
        // compile.
        kk_menu_back = 2131821324;
        kk_string_portrait_view_online_ktv_texts = 2131821329;
        kk_string_portrait_view_online_live_texts = 2131821330;
        kk_string_tag_a = 2131821333;
        kk_string_tag_auth_v = 2131821334;
        kk_string_tag_b = 2131821335;
        kk_string_tag_c = 2131821336;
        kk_string_tag_hq = 2131821337;
        kk_string_tag_ktv = 2131821338;
        kk_string_tag_no_1 = 2131821339;
        kk_string_tag_no_2 = 2131821340;
        kk_string_tag_no_3 = 2131821341;
        kk_string_tag_s = 2131821342;
        kk_string_tag_ss = 2131821343;
        kk_string_tag_sss = 2131821344;
        kk_string_tag_topic = 2131821345;
        kk_string_tag_vip = 2131821346;
        kk_string_text_collapsible_open = 2131821347;
    }
}
