/*
 * Static helpers that read DisplayMetrics either from Resources.getSystem() or from a given
 * context's resources; the context-free ones ignore any density or size that a context sets for
 * itself. The dp conversions round to the nearest pixel by adding 0.5 before truncating.
 */
package com.lordaren.modular.common.base.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen size and dp conversion, from the display metrics of the device.
 */
public class DisplayUtil {

    /**
     * Computed once when the class is first loaded, from the system density at that moment.
     */
    public static final int DP_2 = dpToPx(2.0f);
    /**
     * A float holding the rounded int result, so it is a whole number like the other two.
     */
    public static final float DP_3 = dpToPx(3.0f);
    public static final int DP_10 = dpToPx(10.0f);

    public static float getCachedDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dpToPx(float dp) {
        // Example: density 2.75 and 3 dp gives 8.25 + 0.5 = 8.75, truncated to 8; 2 dp gives 5.5 +
        // 0.5 = 6.
        return (int) (getCachedDensity() * dp + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    public static int dpToPxSystem(float dp) {
        return dpToPx(dp);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getDisplayHeight() {
        return getScreenHeight();
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getRealScreenWidth(Context context) {
        return getRealSize(context).x;
    }

    public static int getRealScreenHeight(Context context) {
        return getRealSize(context).y;
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // Zero when the platform has no such dimen, since getIdentifier returns 0 for an unknown
        // name.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    private static Point getRealSize(Context context) {
        Point point = new Point();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            // getRealSize gives the full display, including system bar areas that widthPixels and
            // heightPixels can leave out.
            windowManager.getDefaultDisplay().getRealSize(point);
        } else {
            // Without a window service it falls back to the context's metrics, which may be
            // smaller than the real size.
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            point.set(metrics.widthPixels, metrics.heightPixels);
        }
        return point;
    }
}
