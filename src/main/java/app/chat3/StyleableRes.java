/*
 * Pairs int arrays with int index constants. An index constant such as LineControllerView_name
 * holds a position inside the array that shares its prefix. The lengths match in every case:
 * IndexBar has 2 elements with indexes 0 and 1, JCameraView and LineControllerView have 6 with
 * indexes 0 to 5, RoundCornerImageView has 5, SynthesizedImageView has 4, UserIconView has 2, and
 * max_width_style has 1. Within each array the values rise in order.
 */
package app.chat3;

public final class StyleableRes {
    /**
     * Unlike the int fields, these arrays are not compile-time constants, so callers read them at
     * runtime rather than getting a copy when compiled.
     */
    public static final int[] IndexBar = new int[]{
            2130969156, 2130969157};
    public static final int[] JCameraView = new int[]{
            2130968996, 2130969134, 2130969135, 2130969137, 2130969138,
            2130969139};

    public static final int[] LineControllerView = new int[]{
            2130968724, 2130969169, 2130969178, 2130969179, 2130969631,
            2130969866};

    /**
     * The index constants are listed here, apart from their arrays declared further down. Each one
     * is valid only for the array named by its prefix.
     */
    public static final int RoundCornerImageView_corner_radius = 0;
    public static final int RoundCornerImageView_left_bottom_corner_radius = 1;
    public static final int RoundCornerImageView_left_top_corner_radius = 2;
    public static final int RoundCornerImageView_right_bottom_corner_radius = 3;
    public static final int RoundCornerImageView_right_top_corner_radius = 4;
    public static final int SynthesizedImageView_synthesized_default_image = 0;
    public static final int SynthesizedImageView_synthesized_image_bg = 1;
    public static final int SynthesizedImageView_synthesized_image_gap = 2;
    public static final int SynthesizedImageView_synthesized_image_size = 3;
    public static final int UserIconView_default_image = 0;
    public static final int UserIconView_image_radius = 1;
    public static final int max_width_style_maxWidth = 0;
    public static final int IndexBar_indexBarPressBackground = 0;
    public static final int IndexBar_indexBarTextSize = 1;
    /**
     * JCameraView_duration_max is 0, so it selects JCameraView[0], which is 2130968996.
     */
    public static final int JCameraView_duration_max = 0;
    public static final int JCameraView_iconLeft = 1;
    public static final int JCameraView_iconMargin = 2;
    public static final int JCameraView_iconRight = 3;
    public static final int JCameraView_iconSize = 4;
    public static final int JCameraView_iconSrc = 5;

    /**
     * Worked case: LineControllerView_name is 4, so LineControllerView[4] yields 2130969631. If
     * the elements of that array were reordered without renumbering these constants, every lookup
     * would land on the wrong entry.
     */
    public static final int LineControllerView_canNav = 0;
    public static final int LineControllerView_isBottom = 1;
    public static final int LineControllerView_isSwitch = 2;
    public static final int LineControllerView_isTop = 3;
    public static final int LineControllerView_name = 4;
    public static final int LineControllerView_subject = 5;

    /**
     * Indexed by the RoundCornerImageView_* constants 0 to 4; for example,
     * RoundCornerImageView_corner_radius (0) selects 2130968932.
     */
    public static final int[] RoundCornerImageView = new int[]{
            2130968932, 2130969431, 2130969433, 2130969762, 2130969764};

    public static final int[] SynthesizedImageView = new int[]{
            2130969881, 2130969882, 2130969883, 2130969884};

    public static final int[] UserIconView = new int[]{
            2130968961, 2130969153};

    /**
     * This array has a single element, so max_width_style_maxWidth (0) is its only valid index.
     */
    public static final int[] max_width_style = new int[]{
            2130969584};
}
