/*
 * Plain int constants used as color resource IDs, with no logic. Each value is used as-is, so it
 * must match an entry in the app's compiled resources, or a lookup returns another color or fails.
 */
package app.base;

/**
 * 颜色资源ID
 */
public final class ColorRes2 {
    // 动作栏相关颜色，主要是动作栏的背景颜色
    public static final int action_bar_bg = 2131099688;
    // 深色模式下的动作栏背景颜色
    public static final int action_bar_bg_dark = 2131099689;

    // 黑色透明度为10%的颜色
    public static final int black_transparent_10_percent = 2131099705;
    // 黑色透明度为15%的颜色
    public static final int black_transparent_15_percent = 2131099706;
    // 黑色透明度为20%的颜色
    public static final int black_transparent_20_percent = 2131099707;
    // 黑色透明度为30%的颜色
    public static final int black_transparent_30_percent = 2131099708;
    // 黑色透明度为50%的颜色
    public static final int black_transparent_50_percent = 2131099709;
    // 黑色透明度为60%的颜色
    public static final int black_transparent_60_percent = 2131099710;
    // 黑色透明度为70%的颜色
    public static final int black_transparent_70_percent = 2131099711;
    // 黑色透明度为80%的颜色
    public static final int black_transparent_80_percent = 2131099712;
    // 黑色透明度为90%的颜色
    public static final int black_transparent_90_percent = 2131099713;

    // 黑色
    public static final int colorBlack = 2131099782;
    /**
     * A second black entry with its own ID, the one right after colorBlack.
     */
    public static final int colorBlack2 = 2131099783;
    // 蓝色
    public static final int colorBlue = 2131099785;
    // 深色模式下的颜色
    public static final int colorDark = 2131099786;
    // 灰色
    public static final int colorGray = 2131099787;
    public static final int colorGray2 = 2131099789;

    public static final int colorRed = 2131099792;
    public static final int colorWhite = 2131099793;
    /**
     * The name carries a hex color, but the constant is only a resource ID; the actual color is
     * resolved through the resources.
     */
    public static final int color_0099D9 = 2131099795;
     // #999999
    public static final int color_999999 = 2131099797;

    // C6颜色
    public static final int lineC6 = 2131100205;
    // E7颜色
    public static final int lineE7 = 2131100206;
    // F10颜色
    public static final int lineF10 = 2131100207;
    // 25%透明度的白色
    public static final int percent_25_white = 2131100330;
    // 透明背景色
    public static final int transparent_background = 2131100404;

    // 以下为不同透明度的白色
    public static final int white_transparent = 2131100414;
    /**
     * The white entries use consecutive IDs starting at white_transparent.
     */
    public static final int white_transparent_10_percent = 2131100415;
    public static final int white_transparent_15_percent = 2131100416;
    public static final int white_transparent_20_percent = 2131100417;
    public static final int white_transparent_30_percent = 2131100418;
    public static final int white_transparent_40_percent = 2131100419;
    public static final int white_transparent_50_percent = 2131100420;
    /**
     * The 5% entry comes after 50% in ID order, so these IDs follow the names' sort order, not the
     * percentage.
     */
    public static final int white_transparent_5_percent = 2131100421;
    public static final int white_transparent_60_percent = 2131100422;
    public static final int white_transparent_70_percent = 2131100423;
    public static final int white_transparent_75_percent = 2131100424;
    public static final int white_transparent_80_percent = 2131100425;

}
