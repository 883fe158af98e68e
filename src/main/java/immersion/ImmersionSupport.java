/*
 * Compares the running SDK level with M (API 23), the level that added light status bar icons.
 */
package immersion;

import android.os.Build;

/**
 * Whether screens can draw under the status bar with dark status bar icons (Android 6 and up).
 */
public final class ImmersionSupport {

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
