/*
 * Holds int ids of views used by a main tab screen: the tab strip, a pager, a guideline, each
 * tab's icon and dot badges, and debug entry points. They are meant for findViewById or for
 * view-id references in layouts.
 */
package app.res.ids;

public final class MainTabViewIds {
    public static final int debug_entrance = 2131296656;
    public static final int icon_selected_size_replace = 2131296978;
    public static final int icon_unselected_red_point_replace = 2131296979;
    public static final int icon_unselected_size_replace = 2131296980;
    public static final int jump_debug_config = 2131297043;
    public static final int town_app_main_guideline = 2131297796;
    public static final int town_app_main_tabs = 2131297797;
    public static final int town_app_main_vp = 2131297798;
    public static final int town_app_view_main_tab_dot = 2131297799;
    public static final int town_app_view_main_tab_icon = 2131297800;
    public static final int town_app_view_main_tab_num_dot = 2131297801;
}
