/*
 * Reads and caches display density, and hides system bars on a window through system UI visibility
 * flags. Both bar methods log and return on a null window instead of throwing.
 */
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
     * Zero until the first getDensity call; kept separately from CacheManager's own cached
     * density.
     */
    public static float cachedDensity;

    /**
     * get current density of device
     */
    public static float getDensity(Context context) {
        // The first context's density is kept; later calls skip the lookup and ignore their
        // argument.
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

        // Hides both the navigation and status bars. IMMERSIVE_STICKY lets a swipe reveal them
        // briefly before they hide again, and LAYOUT_FULLSCREEN lets content draw under the status
        // bar area.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Sets FULLSCREEN, LAYOUT_FULLSCREEN and IMMERSIVE_STICKY, and re-applies them whenever the
     * system changes visibility, keeping the status bar hidden.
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

        // The system clears these flags when bars are revealed, so the listener sets them again on
        // every visibility change. The navigation bar is not hidden by this method.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        });
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

}
