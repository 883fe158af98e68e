/*
 * Keeps one cached reading of the active network, taken from ConnectivityManager, plus a list of
 * change listeners. updateNetworkState reads again and stores the new reading. When asked to
 * notify, it tells each listener if the new reading differs from the previous one; the first
 * reading never notifies, since there is nothing to compare it with. Most getters go through
 * getNetworkStatus, which takes a first reading lazily. isNetworkAvailable() refreshes by default,
 * and the carrier and Wi-Fi name are read live from the system.
 */
package netinfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.tencent.base.os.info.NetworkType;
import com.tencent.base.os.info.ServiceProvider;

import java.util.concurrent.CopyOnWriteArrayList;

import app.context.AppContextHolder;

/**
 * The device's network as the system reports it, read again on each update; listeners are told
 * when a reading differs from the last one.
 */
public class NetworkState {
    /**
     * Copy-on-write, so listeners can be added or removed while a notification loop runs; the loop
     * walks a snapshot.
     */
    private static final CopyOnWriteArrayList<NetworkStateListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * volatile, so a reading stored on one thread is seen by others; null until the first read.
     */
    private static volatile NetworkStatus current;

    public static void addListener(NetworkStateListener listener) {
        // A null or already-present listener is ignored, so each listener is told once per change.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(NetworkStateListener listener) {
        listeners.remove(listener);
    }

    /**
     * register and unregister are the same as addListener and removeListener.
     */
    public static void register(NetworkStateListener listener) {
        addListener(listener);
    }

    public static void unregister(NetworkStateListener listener) {
        removeListener(listener);
    }

    /**
     * Reads the network again; with notify, listeners hear of a change.
     */
    public static NetworkStatus updateNetworkState(boolean notify) {
        NetworkStatus previous = current;
        NetworkStatus now = read();
        current = now;
        // Notifies only on a real change from a known reading, such as WIFI connected becoming
        // NONE disconnected; listeners run on the caller's thread.
        if (notify && previous != null && !previous.equals(now)) {
            for (NetworkStateListener listener : listeners) {
                listener.onNetworkStateChanged(previous, now);
            }
        }
        return now;
    }

    public static NetworkStatus getCurrentState() {
        return current;
    }

    public static NetworkStatus getNetworkStatus() {
        // The first call reads without notifying; later calls return the cache until
        // updateNetworkState runs.
        return current != null ? current : updateNetworkState(false);
    }

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(true);
    }

    /**
     * With refresh the network is read again first (telling listeners of a change).
     */
    public static boolean isNetworkAvailable(boolean refresh) {
        // Without refresh, the cached reading answers, and it may predate a change.
        NetworkStatus status = refresh ? updateNetworkState(true) : getNetworkStatus();
        return status.isAvailable();
    }

    public static boolean isConnected() {
        return getNetworkStatus().isConnected();
    }

    public static NetworkType getNetworkType() {
        return getNetworkStatus().getType();
    }

    public static boolean isWifi() {
        NetworkType type = getNetworkType();
        // Ethernet counts as Wi-Fi here.
        return type == NetworkType.WIFI || type == NetworkType.ETHERNET;
    }

    public static boolean isMobile() {
        NetworkType type = getNetworkType();
        // NONE and any other type count as neither mobile nor Wi-Fi.
        return type == NetworkType.MOBILE_2G || type == NetworkType.MOBILE_3G || type == NetworkType.MOBILE_4G
                || type == NetworkType.MOBILE_5G;
    }

    public static String getMobileApn() {
        // The APN is the active network's extra info from the last reading; it is null when
        // disconnected.
        return getNetworkStatus().getApn();
    }

    /**
     * The carrier from the SIM's operator code; NONE without a SIM.
     */
    public static ServiceProvider getServiceProvider() {
        TelephonyManager telephony = (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony == null ? null : telephony.getSimOperator();
        // An empty operator code, as with no SIM, also gives NONE.
        if (operator == null || operator.isEmpty()) {
            return ServiceProvider.NONE;
        }
        switch (operator) {
            case "46000":
            case "46002":
            case "46007":
                return ServiceProvider.CHINA_MOBILE;
            case "46001":
            case "46006":
                return ServiceProvider.CHINA_UNICOM;
            case "46003":
            case "46005":
            case "46011":
                return ServiceProvider.CHINA_TELECOM;
            default:
                // Any operator code not listed gives NEVER_HEARD rather than NONE.
                return ServiceProvider.NEVER_HEARD;
        }
    }

    public static ServiceProvider getOperator() {
        return getServiceProvider();
    }

    public static String getWifiSsid() {
        WifiInfo info = ApnInfo.wifiInfo();
        return info == null ? null : info.getSSID();
    }

    /**
     * The cell signal level is not read; 0 stands for unknown.
     */
    public static int getCellLevel() {
        return 0;
    }

    /**
     * The application context from AppContextHolder; ApnInfo uses it too.
     */
    static Context context() {
        return AppContextHolder.getContext();
    }

    private static NetworkStatus read() {
        ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // No active network, or one that is not connected, reads as NONE with connected false.
        if (info == null || !info.isConnected()) {
            return new NetworkStatus(NetworkType.NONE, false, null);
        }
        NetworkType type;
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                type = NetworkType.WIFI;
                break;
            case ConnectivityManager.TYPE_ETHERNET:
                type = NetworkType.ETHERNET;
                break;
            default:
                // Every type other than Wi-Fi and Ethernet is classed by its mobile subtype.
                type = mobileType(info.getSubtype());
        }
        // getExtraInfo fills the apn field, which equality also compares.
        return new NetworkStatus(type, true, info.getExtraInfo());
    }

    private static NetworkType mobileType(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetworkType.MOBILE_2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetworkType.MOBILE_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkType.MOBILE_5G;
            default:
                // Subtypes not listed, such as NETWORK_TYPE_UMTS or an unknown one, fall through
                // to MOBILE_3G.
                return NetworkType.MOBILE_3G;
        }
    }
}
