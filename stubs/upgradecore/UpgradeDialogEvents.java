// Stand-in for the upgrade SDK's dialog events (the maker's SDK, not in the repo): the SDK's own
// upgrade dialog tells it when it is closed without an update.
package upgradecore;

import logging.LogUtils;

public class UpgradeDialogEvents {
    public static void onDialogClosed() {
        LogUtils.logDebug("UpgradeDialogEvents", "upgrade dialog closed");
    }
}
