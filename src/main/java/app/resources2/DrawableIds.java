/*
 * Re-exposes drawable resource ids from this package's R class under their own names.
 * action_bar_bg here is a drawable id, distinct from the color id of the same name in ColorIds.
 */
package app.resources2;

public final class DrawableIds {

    public static final int action_bar_bg = R.drawable.action_bar_bg;
    public static final int back_normal = R.drawable.back_normal;
    public static final int back_white_normal = R.drawable.back_white_normal;
    public static final int bg_loading = R.drawable.bg_loading;
    /**
     * loading1 to loading9 are separate drawables, listed in numeric order.
     */
    public static final int loading1 = R.drawable.loading1;
    public static final int loading2 = R.drawable.loading2;
    public static final int loading3 = R.drawable.loading3;
    public static final int loading4 = R.drawable.loading4;
    public static final int loading5 = R.drawable.loading5;
    public static final int loading6 = R.drawable.loading6;
    public static final int loading7 = R.drawable.loading7;
    public static final int loading8 = R.drawable.loading8;
    public static final int loading9 = R.drawable.loading9;
}
