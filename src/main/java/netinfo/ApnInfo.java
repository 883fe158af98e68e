/*
 * Reads the current Wi-Fi connection from WifiManager on every call and caches nothing; each
 * getter returns null or 0 when the service or its info is missing.
 */
package netinfo;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * The Wi-Fi access point the device is on.
 */
public class ApnInfo {
    /**
     * Package-private so that NetworkState.getWifiSsid can share it.
     */
    static WifiInfo wifiInfo() {
        WifiManager wifi = (WifiManager) NetworkState.context().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi == null ? null : wifi.getConnectionInfo();
    }

    public static String getBssid() {
        WifiInfo info = wifiInfo();
        return info == null ? null : info.getBSSID();
    }

    /**
     * The access point's key: its SSID and BSSID.
     */
    public static String getKey() {
        WifiInfo info = wifiInfo();
        // The two are joined by an underscore, so one network name seen on two access points gives
        // two keys.
        return info == null ? null : info.getSSID() + "_" + info.getBSSID();
    }

    /**
     * The signal as a level from 0 to 4.
     */
    public static int getSignalLevel() {
        WifiInfo info = wifiInfo();
        // 0 is also returned when there is no Wi-Fi info, so it cannot be told apart from the
        // weakest signal.
        return info == null ? 0 : WifiManager.calculateSignalLevel(info.getRssi(), 5);
    }

    public static int getLinkSpeed() {
        WifiInfo info = wifiInfo();
        // Link speed in Mbps as WifiInfo reports it; 0 when there is no info.
        return info == null ? 0 : info.getLinkSpeed();
    }
}
