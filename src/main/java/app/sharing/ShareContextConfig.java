/*
 * Returns true only when SwitchConfig's share_context_black integer equals 1, defaulting to 0.
 */
package app.sharing;

import app.beacon.BeaconAgent;

public class ShareContextConfig {

    public static boolean isShareContextBlack() {
        return BeaconAgent.Companion.getInstance().getInt("SwitchConfig", "share_context_black", 0) == 1;
    }
}
