/*
 * Converts dp values to pixels and reports screen dimensions, caching density, width, height and a
 * long-screen flag in static fields. Loading the class itself reads AppContext.getContext(). The
 * DP_ constants are computed in declaration order right after density, so the first dpToPx call
 * fills the cached density, and the static block then replaces the 320x480 defaults with the
 * default display's size. The width and height getters re-read the display when the cached width
 * exceeds the height, while the "real" getters ask the display for its full metrics on each call.
 * getDisplayHeight chooses between the two kinds based on isLongScreen.
 */
package com.lordaren.modular.common.base.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.context.AppContext;

public final class CacheManager {
    /**
     * 0 means not yet read. getDensity fills it on first use and nothing resets it afterwards, so
     * a later density change is not picked up.
     */
    public static float density = 0.0f;

    public static volatile boolean longScreenChecked = false;
    public static volatile boolean longScreen = false;

    /**
     * Computed once at class load with the density of that moment; for example, at density 3.0,
     * DP_1 is (int)(3.0 + 0.5) = 3 and DP_15 is (int)(45.5) = 45.
     */
    public final static int DP_1 = CacheManager.dpToPx(AppContext.getContext(), 1);
    public final static int DP_2 = CacheManager.dpToPx(AppContext.getContext(), 2);
    public final static int DP_3 = CacheManager.dpToPx(AppContext.getContext(), 3);
    public final static int DP_4 = CacheManager.dpToPx(AppContext.getContext(), 4);
    public final static int DP_5 = CacheManager.dpToPx(AppContext.getContext(), 5);
    public final static int DP_6 = CacheManager.dpToPx(AppContext.getContext(), 6);
    public final static int DP_7 = CacheManager.dpToPx(AppContext.getContext(), 7);
    public final static int DP_8 = CacheManager.dpToPx(AppContext.getContext(), 8);
    public final static int DP_9 = CacheManager.dpToPx(AppContext.getContext(), 9);
    public final static int DP_10 = CacheManager.dpToPx(AppContext.getContext(), 10);
    public final static int DP_11 = CacheManager.dpToPx(AppContext.getContext(), 11);
    public final static int DP_12 = CacheManager.dpToPx(AppContext.getContext(), 12);
    public final static int DP_13 = CacheManager.dpToPx(AppContext.getContext(), 13);
    public final static int DP_15 = CacheManager.dpToPx(AppContext.getContext(), 15);
    public final static int DP_16 = CacheManager.dpToPx(AppContext.getContext(), 16);
    public final static int DP_18 = CacheManager.dpToPx(AppContext.getContext(), 18);
    public final static int DP_19 = CacheManager.dpToPx(AppContext.getContext(), 19);
    public final static int DP_20 = CacheManager.dpToPx(AppContext.getContext(), 20);
    public final static int DP_21 = CacheManager.dpToPx(AppContext.getContext(), 21);
    public final static int DP_22 = CacheManager.dpToPx(AppContext.getContext(), 22);
    public final static int DP_25 = CacheManager.dpToPx(AppContext.getContext(), 25);
    public final static int DP_24 = CacheManager.dpToPx(AppContext.getContext(), 24);
    public final static int DP_26 = CacheManager.dpToPx(AppContext.getContext(), 26);
    public final static int DP_28 = CacheManager.dpToPx(AppContext.getContext(), 28);
    public final static int DP_29 = CacheManager.dpToPx(AppContext.getContext(), 29);
    public final static int DP_30 = CacheManager.dpToPx(AppContext.getContext(), 30);
    public final static int DP_32 = CacheManager.dpToPx(AppContext.getContext(), 32);
    public final static int DP_35 = CacheManager.dpToPx(AppContext.getContext(), 35);
    public final static int DP_34 = CacheManager.dpToPx(AppContext.getContext(), 34);
    public final static int DP_40 = CacheManager.dpToPx(AppContext.getContext(), 40);
    public final static int DP_43 = CacheManager.dpToPx(AppContext.getContext(), 43);
    public final static int DP_45 = CacheManager.dpToPx(AppContext.getContext(), 45);
    public final static int DP_48 = CacheManager.dpToPx(AppContext.getContext(), 48);
    public final static int DP_50 = CacheManager.dpToPx(AppContext.getContext(), 50);
    public final static int DP_52 = CacheManager.dpToPx(AppContext.getContext(), 52);
    public final static int DP_55 = CacheManager.dpToPx(AppContext.getContext(), 55);
    public final static int DP_56 = CacheManager.dpToPx(AppContext.getContext(), 56);
    public final static int DP_60 = CacheManager.dpToPx(AppContext.getContext(), 60);
    public final static int DP_62 = CacheManager.dpToPx(AppContext.getContext(), 62);
    public final static int DP_64 = CacheManager.dpToPx(AppContext.getContext(), 64);
    public final static int DP_65 = CacheManager.dpToPx(AppContext.getContext(), 65);
    public final static int DP_68 = CacheManager.dpToPx(AppContext.getContext(), 68);
    public final static int DP_70 = CacheManager.dpToPx(AppContext.getContext(), 70);
    public final static int DP_75 = CacheManager.dpToPx(AppContext.getContext(), 75);
    public final static int DP_85 = CacheManager.dpToPx(AppContext.getContext(), 85);
    public final static int DP_90 = CacheManager.dpToPx(AppContext.getContext(), 90);
    public final static int DP_105 = CacheManager.dpToPx(AppContext.getContext(), 105);
    public final static int DP_110 = CacheManager.dpToPx(AppContext.getContext(), 110);
    public final static int DP_120 = CacheManager.dpToPx(AppContext.getContext(), 120);
    public final static int DP_125 = CacheManager.dpToPx(AppContext.getContext(), 125);
    public final static int DP_130 = CacheManager.dpToPx(AppContext.getContext(), 130);
    public final static int DP_140 = CacheManager.dpToPx(AppContext.getContext(), 140);
    public final static int DP_150 = CacheManager.dpToPx(AppContext.getContext(), 150);
    public final static int DP_170 = CacheManager.dpToPx(AppContext.getContext(), 170);
    public final static int DP_200 = CacheManager.dpToPx(AppContext.getContext(), 200);
    public final static int DP_220 = CacheManager.dpToPx(AppContext.getContext(), 220);
    public final static int DP_240 = CacheManager.dpToPx(AppContext.getContext(), 240);
    public final static int DP_243 = CacheManager.dpToPx(AppContext.getContext(), 243);
    public final static int DP_250 = CacheManager.dpToPx(AppContext.getContext(), 250);
    public final static int DP_270 = CacheManager.dpToPx(AppContext.getContext(), 270);
    public final static int DP_330 = CacheManager.dpToPx(AppContext.getContext(), 330);
    public final static int DP_360 = CacheManager.dpToPx(AppContext.getContext(), 360);
    public final static int DP_690 = CacheManager.dpToPx(AppContext.getContext(), 690);

    /**
     * Defaults that hold only until the static block below runs; the real values come from the
     * default display.
     */
    public static int screenWidth = 320;
    public static int screenHeight = 480;

    static {
        // Runs after every field initializer above, so these assignments override the 320x480
        // defaults.
        WindowManager wm = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
    }

    public static float getDensity(Context context) {
        // Keeps the density of the first context passed in; once density is non-zero, later calls
        // ignore their argument.
        if (density == 0.0f) {
            density = context.getResources().getDisplayMetrics().density;
        }

        return density;
    }

    public static int getScreenHeight() {
        // A cached width larger than the height means the values were captured in landscape, so
        // both are re-read; otherwise the cached values are returned without touching the display.
        // If the device is still in landscape, the re-read keeps width > height and the landscape
        // height is returned.
        if (screenWidth > screenHeight) {
            WindowManager wm = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
            screenWidth = wm.getDefaultDisplay().getWidth();
            screenHeight = wm.getDefaultDisplay().getHeight();
        }
        return screenHeight;
    }

    /**
     * Unlike getScreenHeight, this asks for the real metrics of the default display on every call.
     * It falls back to the cached screenHeight only when no WindowManager or display is available.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static int getRealScreenHeight() {
        WindowManager wm = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            if (display == null) {
                return screenHeight;
            }

            DisplayMetrics dm = new DisplayMetrics();
            display.getRealMetrics(dm);
            return dm.heightPixels;
        }

        return screenHeight;
    }

    /**
     * Same as the no-argument version but uses the given context's WindowManager.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static int getRealScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            if (display == null) {
                return screenHeight;
            }

            DisplayMetrics dm = new DisplayMetrics();
            display.getRealMetrics(dm);
            return dm.heightPixels;
        }

        return screenHeight;
    }

    /**
     * Width counterpart of getRealScreenHeight(Context), falling back to the cached screenWidth.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static int getRealScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            if (display == null) {
                return screenWidth;
            }

            DisplayMetrics dm = new DisplayMetrics();
            display.getRealMetrics(dm);
            return dm.widthPixels;
        }

        return screenWidth;
    }

    /**
     * 获取高度 如果是长屏，则返回真正高度，没有虚拟按钮在里面
     */
    public static int getDisplayHeight() {
        if (!isLongScreen()) {
            return getScreenHeight();
        }
        return getRealScreenHeight();
    }

    /**
     * On a long screen with a null context, this falls back to the AppContext-based real height.
     */
    public static int getDisplayHeight(Context context) {
        if (!isLongScreen()) {
            return getScreenHeight();
        }
        if (context != null) {
            return getRealScreenHeight(context);
        } else {
            return getRealScreenHeight();
        }
    }

    /**
     * Same landscape re-read as getScreenHeight, returning the width instead.
     */
    public static int getScreenWidth() {
        if (screenWidth > screenHeight) {
            WindowManager wm = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
            screenWidth = wm.getDefaultDisplay().getWidth();
            screenHeight = wm.getDefaultDisplay().getHeight();
        }
        return screenWidth;
    }

    /**
     * Computed once. The checked flag is set before the measurement, so a concurrent caller during
     * the first check may read the provisional false.
     */
    public static boolean isLongScreen() {
        if (longScreenChecked) {
            return longScreen;
        }
        longScreenChecked = true;
        longScreen = false;
        WindowManager wm = (WindowManager) AppContext.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display disp = wm.getDefaultDisplay();
            Point realSize = new Point();
            disp.getRealSize(realSize);
            // Real height over real width: 1080x2160 gives 2.0 and counts as long, while 1080x1920
            // gives about 1.78 and does not.
            if ((float) (realSize.y) / (realSize.x) >= 1.97f) {
                longScreen = true;
            }

            if (FringeScreenUtil.isFoldScreen()) {
                // On a fold screen, a near-square ratio below 1.44 is treated as long too; e.g.
                // 2200x2480 gives about 1.13.
                if ((float) (realSize.y) / (realSize.x) < 1.44f) {
                    longScreen = true;
                }
            }
        }
        return longScreen;
    }

    public static int dpToPx(float dpValue) {
        // Adding 0.5 before truncation rounds positive values to the nearest pixel: 5dp at density
        // 2.75 is 13.75 + 0.5 = 14.25, so 14 px.
        return (int) (dpValue * getDensity(AppContext.getApplicationContext()) + 0.5f);
    }

    public static int dpToPx(Context pContext, float dpValue) {
        return (int) (dpValue * getDensity(pContext) + 0.5f);
    }

    public static int dpToPxSystem(float dpValue) {
        // Uses the system resources' density directly, bypassing the cached density field.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Does not read the display; class initialization has already filled this through the DP_
     * constants.
     */
    public static float getCachedDensity() {
        return density;
    }

}
