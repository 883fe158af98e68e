/*
 * Turns the cached network reading into a lowercase name, so WIFI gives "wifi", or "none" when
 * unavailable, without telling listeners.
 */
package network;

import netinfo.NetworkState;

/**
 * The network's name for the device report: the kind of network, or "none".
 */
public class NetworkUtils2 {
    public static String getNetworkName() {
        return NetworkState.isNetworkAvailable(false) ? NetworkState.getNetworkType().name().toLowerCase() : "none";
    }
}
