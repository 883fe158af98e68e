/*
 * Holds integer resource constants; btm_line is assigned in a static block, so unlike the others
 * it is not a compile-time constant.
 */
package app.startup2;

public final class UiResourceIds {
    public static final int btm_line;
    public static final int common_toggle_bg = 2131230998;
    public static final int common_toggle_bg_close = 2131230999;
    public static final int common_toggle_bg_open = 2131231000;
    public static final int ic_launcher_background = 2131231272;

    static {
        btm_line = 2131230938;
    }
}
