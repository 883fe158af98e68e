/*
 * Holds int ids of three layout resources, for use where a layout resource id is expected.
 */
package app.res.ids;

public final class MainTabLayoutIds {
    public static final int debug_entrance = 2131492972;
    public static final int main_tab_activity = 2131493150;
    public static final int town_app_view_main_tab = 2131493293;
}
