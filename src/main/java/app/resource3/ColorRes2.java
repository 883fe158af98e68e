/*
 * Integer constants for color entries; as compile-time constants they are copied into compiled
 * callers, so changing one means rebuilding those callers.
 */
package app.resource3;

public final class ColorRes2 {

    /**
     * action_bar_bg holds a different value from DrawableRes2.action_bar_bg despite the shared
     * name.
     */
    public static final int action_bar_bg = 2131099688;

    public static final int action_bar_bg_dark = 2131099689;

    public static final int action_bar_text_color = 2131099690;

    public static final int button_transparent_press = 2131099735;

    public static final int colorAccent = 2131099781;

    public static final int colorBlack = 2131099782;

    public static final int colorPrimary = 2131099790;

    public static final int colorPrimaryDark = 2131099791;

    public static final int common_button_text_disable = 2131099802;

    public static final int common_button_text_normal = 2131099803;

    public static final int skin_font_c4 = 2131100366;

    public static final int skin_text_gray_light = 2131100367;

    public static final int transparent = 2131100403;
}
