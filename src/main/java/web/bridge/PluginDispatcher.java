/*
 * Offers static entry points for passing activity results and permission results to a
 * LifecyclePlugin. Both method bodies are empty and ignore every argument.
 */
package web.bridge;

import android.content.Intent;

/**
 * LifecyclePlugin 的 onActivityResult 和 onRequestPermissionsResult 的默认空实现。
 */
public final class PluginDispatcher {

    public static void dispatchActivityResult(LifecyclePlugin plugin, int requestCode, int resultCode, Intent data) {
    }

    public static void dispatchPermissionsResult(LifecyclePlugin plugin, int requestCode, String[] permissions,
            int[] grantResults) {
    }
}
