/*
 * Static logging switches and helpers. Debug and error messages are prefixed with tag and
 * separator and written under a fixed Android log tag, and each is gated by its own flag together
 * with verboseEnabled.
 */
package mcs.crypto;

import android.util.Log;

public class McsLog {
    public static String separator = "-->";
    public static String tag = "MCS";
    public static boolean debugEnabled = true;
    public static boolean errorEnabled = true;
    public static boolean verboseEnabled = true;

    public static void logDebug(String message) {
        if (debugEnabled && verboseEnabled) {
            message = tag + separator + message;
            Log.d("mcssdk---", message);
        }
    }

    public static void logError(String message) {
        if (errorEnabled && verboseEnabled) {
            message = tag + separator + message;
            Log.e("mcssdk---", message);
        }
    }

    /**
     * Ignores verboseEnabled and the prefix, and logs only the throwable's toString under the tag
     * the caller passes.
     */
    public static void logThrowable(String tag, Throwable throwable) {
        if (errorEnabled) {
            Log.e(tag, throwable.toString());
        }
    }
}
