/*
 * Holds named int values as public static final fields with no methods. Thirty of the fields carry
 * an inline constant. The six pull_to_refresh fields are blank finals that the static initializer
 * assigns. All values are distinct and ascend in declaration order, from 2131820854 to 2131821711.
 */
package app.res2;

public final class StringIds {

    /**
     * The first twenty-seven fields, through abc_toolbar_collapse_description, are consecutive
     * from 2131820854 to 2131820880, and app_name then jumps to 2131820905.
     */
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
    public static final int app_name = 2131820905;
    /**
     * These six have no initializer, so they are not compile-time constants: callers read them
     * from this class at run time, after class initialization, instead of inlining the value.
     */
    public static final int pull_to_refresh_from_bottom_pull_label;
    public static final int pull_to_refresh_from_bottom_refreshing_label;
    public static final int pull_to_refresh_from_bottom_release_label;
    public static final int pull_to_refresh_pull_label;
    public static final int pull_to_refresh_refreshing_label;
    public static final int pull_to_refresh_release_label;
    public static final int search_menu_title = 2131821653;
    public static final int status_bar_notification_info_overflow = 2131821711;

    static {
        // The six values are assigned in declaration order, 2131821561 through 2131821566, which
        // keeps them below search_menu_title's 2131821653.
        pull_to_refresh_from_bottom_pull_label = 2131821561;
        pull_to_refresh_from_bottom_refreshing_label = 2131821562;
        pull_to_refresh_from_bottom_release_label = 2131821563;
        pull_to_refresh_pull_label = 2131821564;
        pull_to_refresh_refreshing_label = 2131821565;
        pull_to_refresh_release_label = 2131821566;
    }
}
