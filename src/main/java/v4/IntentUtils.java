/*
 * Asks the package manager for the broadcast receivers that match an intent, and reports whether
 * there is at least one.
 */
package v4;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Intent checks.
 */
public class IntentUtils {

    /**
     * Whether some receiver on the device takes this broadcast.
     */
    public static boolean canResolveBroadcast(Context context, Intent intent) {
        // Flags 0 asks for no extra match options.
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        return receivers != null && !receivers.isEmpty();
    }
}
