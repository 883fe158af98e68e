/*
 * Maps the current network state to a small integer code.
 */
package app.util4;

import netinfo.NetworkState;
import netinfo.NetworkStatus;

public class AppVersion {
    // -1：无网络，0：未知，1：WiFi，2/3/4：移动网络制式
    public static int getNetworkType() {
        int networkType = 0;
        // Availability is checked first, so no connection yields -1 without reading the status.
        // Any type other than the four listed falls to 0.
        if (NetworkState.isNetworkAvailable()) {
            NetworkStatus netState = NetworkState.getNetworkStatus();
            switch (netState.getType()) {
                case WIFI:
                    networkType = 1;
                    break;
                case MOBILE_2G:
                    networkType = 2;
                    break;
                case MOBILE_3G:
                    networkType = 3;
                    break;
                case MOBILE_4G:
                    networkType = 4;
                    break;
                default:
                    networkType = 0;
                    break;
            }
        } else {
            networkType = -1;
        }
        return networkType;
    }
}
