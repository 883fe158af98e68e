// Stand-in for the upgrade SDK's logger (the maker's SDK, not in the repo): writes to the Android log.
package logging;

import android.util.Log;

public class LogUtils {
    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
