package com.lordaren.modular.common.base.util;

import android.content.Context;
import android.view.View;
import android.view.Window;

import com.tencent.component.utils.LogUtil;

/**
 * Utility methods around environment.
 */
public class EnvUtil {
    /**
     * Kept separate from CacheManager's cache, and filled by the first caller's context.
     */
    public static float cachedDensity;

    /**
     * get current density of device
     */
    public static float getDensity(Context context) {
        if (cachedDensity == 0f) {
            cachedDensity = context.getResources().getDisplayMetrics().density;
        }
        return cachedDensity;
    }

    /**
     * To enable immersive mode.
     *
     * @param window
     *            Requester's window, should not be null.
     */
    public static void setImmersiveMode(Window window) {
        if (window == null) {
            LogUtil.e("EnvUtil", "window is null");
            return;
        }

        // The value 5126 combines the View flags HIDE_NAVIGATION, FULLSCREEN, LAYOUT_STABLE and
        // IMMERSIVE_STICKY.
        window.getDecorView().setSystemUiVisibility(5126);
    }

    /**
     * The value 5124 combines FULLSCREEN, LAYOUT_STABLE and IMMERSIVE_STICKY. It re-applies them
     * whenever the system changes visibility, keeping the status bar hidden.
     */
    public static void hideTopBar2(final Window window) {
        if (window == null) {
            LogUtil.e("EnvUtil", "hideTopBar() >>> window is null");
            return;
        }

        final View decorView = window.getDecorView();

        if (decorView == null) {
            LogUtil.e("EnvUtil", "hideTopBar() >>> fail to get decorView");
            return;
        }

        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                decorView.setSystemUiVisibility(5124);
            }
        });
        decorView.setSystemUiVisibility(5124);
    }

}
