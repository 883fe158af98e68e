/*
 * Holds int ids of string resources: titles for four main tabs and one prompt text, for getString
 * or setText.
 */
package app.res.ids;

public final class MainTabStringIds {
    public static final int click_again_return_home = 2131821033;
    public static final int town_app_main_tab_chat = 2131821739;
    public static final int town_app_main_tab_mine = 2131821740;
    public static final int town_app_main_tab_room = 2131821741;
    public static final int town_app_main_tab_world = 2131821742;
}
