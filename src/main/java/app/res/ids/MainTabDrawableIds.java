/*
 * Holds int ids of drawable resources for a main tab bar: a background, a selected and an
 * unselected icon for each of four tabs, a tab indicator, and dot images. Each is meant to be
 * passed where a drawable resource id is expected.
 */
package app.res.ids;

public final class MainTabDrawableIds {
    public static final int maintab_bg = 2131231887;
    public static final int maintab_chat_select = 2131231888;
    public static final int maintab_chat_unselect = 2131231889;
    public static final int maintab_me_select = 2131231890;
    public static final int maintab_me_unselect = 2131231891;
    public static final int maintab_room_select = 2131231892;
    public static final int maintab_room_unselect = 2131231893;
    public static final int maintab_universe_select = 2131231894;
    public static final int maintab_universe_unselect = 2131231895;
    public static final int town_app_main_tabs_indicator = 2131232083;
    public static final int town_app_view_dot = 2131232084;
    public static final int town_app_view_dot_red_bg = 2131232085;
}
