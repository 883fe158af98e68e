/*
 * Turns density-independent sizes into pixels and captures the screen size once, when the class
 * initializes. The static block fills each dpN constant through dpToPx, whose first call reads the
 * display density from appContext and caches it in density, so every later conversion reuses that
 * value. Because appContext is read from EvvivoGlobal before the static block runs, the class can
 * only load after that context exists.
 */
package app.loader;

import android.content.Context;
import android.view.WindowManager;

import app.startup2.EvvivoGlobal;

public final class DisplayUtil {
    /**
     * Read during class initialization, so EvvivoGlobal must already hold a context when this class
     * is first touched.
     */
    public static Context appContext = EvvivoGlobal.INSTANCE.getContext();
    /**
     * Zero means not yet read; getDensity fills it once and never refreshes it, so a later call
     * with a different Context still gets the first value.
     */
    public static float density;
    public static final int dp10;
    public static final int dp140;
    public static final int dp15;
    public static final int dp150;
    public static final int dp2;
    public static final int dp21;
    public static final int dp225;
    public static final int dp250;
    public static final int dp28;
    public static final int dp30;
    public static final int dp34;
    public static final int dp38;
    public static final int dp48;
    public static final int dp5;
    public static final int dp50;
    public static final int dp52;
    public static final int dp7;
    public static final int dp8;
    public static final int dp9;
    public static final int dp92;
    public static int screenHeight;
    public static int screenWidth;

    static {
        dp2 = dpToPx(appContext, 2.0f);
        dp5 = dpToPx(appContext, 5.0f);
        dp7 = dpToPx(appContext, 7.0f);
        dp8 = dpToPx(appContext, 8.0f);
        dp9 = dpToPx(appContext, 9.0f);
        dp10 = dpToPx(appContext, 10.0f);
        dp15 = dpToPx(appContext, 15.0f);
        dp21 = dpToPx(appContext, 21.0f);
        dp28 = dpToPx(appContext, 28.0f);
        dp30 = dpToPx(appContext, 30.0f);
        dp34 = dpToPx(appContext, 34.0f);
        dp38 = dpToPx(appContext, 38.0f);
        dp48 = dpToPx(appContext, 48.0f);
        dp50 = dpToPx(appContext, 50.0f);
        dp52 = dpToPx(appContext, 52.0f);
        dp92 = dpToPx(appContext, 92.0f);
        dp140 = dpToPx(appContext, 140.0f);
        dp150 = dpToPx(appContext, 150.0f);
        dp225 = dpToPx(appContext, 225.0f);
        dp250 = dpToPx(appContext, 250.0f);
        screenWidth = 320;
        screenHeight = 480;
        // "window" is the WINDOW_SERVICE name; the 320 by 480 values set just above are replaced
        // here by the default display's size.
        WindowManager windowManager = (WindowManager) appContext.getSystemService("window");
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        screenHeight = windowManager.getDefaultDisplay().getHeight();
    }

    public static float getDensity(Context context) {
        if (density == 0.0f) {
            if (context != null) {
                density = context.getResources().getDisplayMetrics().density;
            } else {
                density = appContext.getResources().getDisplayMetrics().density;
            }
        }
        return density;
    }

    public static int dpToPx(Context context, float f) {
        // Adds 0.5 before the int cast to round to the nearest pixel: with density 2.75, 10 dp
        // gives 27.5 + 0.5 = 28.0, so 28.
        return (int) ((getDensity(context) * f) + 0.5f);
    }
}
