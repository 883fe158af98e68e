/*
 * Connects a native core with Android services. Static methods run named timers, report network
 * type, APN, signal, link speed and traffic figures, and open sockets bound to a cellular network,
 * handing their descriptors to WnsNative. They also hold wake locks and read or store login data
 * through AuthManager. Result callbacks build argument bundles and pass them to a per-request
 * instance's RemoteCallback or to WnsBinder.Instance. The per-request instance carries the
 * RemoteCallback, an optional master uid and a list of users to delete. Static state is shared by
 * all calls: a session-keyed map of network callbacks, the previous traffic sample used for
 * speeds, two wake locks, and an optional hook that can rewrite decoded up and down messages.
 */
package com.tencent.wns.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.TrafficStats;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.tencent.base.os.info.NetworkType;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.data.JniUserData;
import com.tencent.wns.data.UserId;
import com.tencent.wns.data.UserInfoObj;
import com.tencent.wns.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wns.jce.QMF_PROTOCAL.QmfUpstream;

import app.log3.TracerBase;
import app.log3.WnsLogger;

import app.ipc.args.RemoteCallback;
import app.ipc.args.BundleArgs.AuthStepArgs;
import app.ipc.args.BundleArgs.HttpDnsResultArgs;
import app.ipc.args.BundleArgs.TicketResultArgs;
import app.ipc.args.BundleArgs.TransferResultArgs;
import app.ipc.args.BundleArgs.UploadProgressArgs;
import app.ipc.args.BundleArgs.VerifyResultArgs;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.clock.AlarmClock;
import app.clock.AlarmScheduler;
import app.clock.Clock;
import app.clock.ClockListener;
import app.clock.JobClock;
import app.clock.JobClockScheduler;

import netinfo.ApnInfo;
import netinfo.NetworkState;
import netinfo.NetworkStateInfo;

import appcontext.AppContextHolder;
import debug.DebugFlags;
import app.device.DeviceInfoProvider;
import app.device.JniUserMapParser;
import auth.AuthManager;
import analytics2.ReportClient;

public class WnsNativeCallback {
    public static final String TAG = "WnsNativeCallback";
    /**
     * Maps a native session id to the cellular NetworkCallback registered for it, so a repeated
     * request or removeNetworkCallback for that session can unregister it. Every read and write
     * happens while holding the WnsNativeCallback class lock.
     */
    private static final HashMap<Long, ConnectivityManager.NetworkCallback> mNetworkCallbackMap = new HashMap<>();
    /**
     * Uid byte counters and the time of the previous getNetStatsInfo sample. Speeds are the byte
     * deltas divided by the time since that sample. A zero time means no sample has been taken
     * yet.
     */
    private static long mAppRxBytes = 0;
    private static long mAppTxBytes = 0;
    private static long mLastCalcSpeedTime = 0;
    /**
     * Non-null only while the lock is held. acquireWakeLock tests for null, so a second acquire
     * while held is a no-op.
     */
    private static PowerManager.WakeLock sWakeLock = null;
    private static PowerManager.WakeLock sNetCheckWakeLock = null;
    /**
     * Optional hook set by setCapMockCallback. While it is null, onDownImpl and onUpImpl always
     * return null.
     */
    private static WnsWireShakeCallback sWireShakeCallback = null;
    /**
     * mCallback receives result bundles. mDelUsers is passed to delUsersAfterAuth after a fully
     * successful auth. A non-empty mMasterUid marks the account as extended in onSwitchCallback.
     */
    private RemoteCallback mCallback;
    private ArrayList<String> mDelUsers;
    private String mMasterUid = "";

    /**
     * Name fragments that apnNameToInt looks for with case-sensitive substring matching.
     */
    public static final class APNName {
        public static final String NAME_3GNET = "3gnet";
        public static final String NAME_3GWAP = "3gwap";
        public static final String NAME_777 = "#777";
        public static final String NAME_CMCC = "cmcc";
        public static final String NAME_CMCT = "cmct";
        public static final String NAME_CMNET = "cmnet";
        public static final String NAME_CMWAP = "cmwap";
        public static final String NAME_CTNET = "ctnet";
        public static final String NAME_CTWAP = "ctwap";
        public static final String NAME_NONE = "none";
        public static final String NAME_UNICOM = "unicom";
        public static final String NAME_UNINET = "uninet";
        public static final String NAME_UNIWAP = "uniwap";
        public static final String NAME_UNKNOWN = "unknown";
        public static final String NAME_WIFI = "wifi";
    }

    /**
     * The shorter constructors leave mMasterUid as the empty string and mDelUsers as null. The
     * callbacks treat both of these as absent.
     */
    public WnsNativeCallback(RemoteCallback callback, String masterUser, ArrayList<String> delUsers) {
        this.mCallback = callback;
        this.mMasterUid = masterUser;
        this.mDelUsers = delUsers;
    }

    public WnsNativeCallback(RemoteCallback callback, ArrayList<String> delUsers) {
        this.mCallback = callback;
        this.mDelUsers = delUsers;
    }

    public WnsNativeCallback(RemoteCallback callback) {
        this.mCallback = callback;
    }

    public WnsNativeCallback() {
    }

    /**
     * A RemoteException from the remote side is only logged and does not reach the caller. Nothing
     * is sent when the instance has no callback.
     */
    public void onRemoteCallback(Bundle extraData) {
        try {
            if (this.mCallback != null) {
                this.mCallback.onRemoteCallback(extraData);
            }
        } catch (RemoteException e) {
            WnsLogger.error(TAG, "onRemoteCallback exception: " + e);
        }
    }

    /**
     * Returns a new String object with the same characters, or null for null.
     */
    private static String deepCopyString(String str) {
        if (str == null) {
            return null;
        }
        return new String(str);
    }

    /**
     * Timers always go through the alarm scheduler. callBack is an opaque native handle that is
     * handed back when the timer fires.
     */
    public static void setTimer(String name, long interval, long callBack) {
        setAlarmTimer(name, interval, callBack);
    }

    public static void KillTimer(String str) {
        KillAlarmTimer(str);
    }

    /**
     * Rejects an empty name, a non-positive interval or a zero handle. Alarms are looked up by
     * name. An existing alarm keeps its original listener, and so its original handle, even if a
     * different callback is passed. It takes the new interval if that differs and is scheduled
     * again. A new alarm gets a listener that calls the native handle with the alarm's key.
     */
    private static void setAlarmTimer(String name, long interval, long callback) {
        if (TextUtils.isEmpty(name) || interval <= 0 || callback == 0) {
            TracerBase.log(16, TAG, "setTimer invalid param", null);
            return;
        }
        AlarmClock alarm = AlarmScheduler.getAlarm(name);
        if (alarm == null) {
            alarm = new AlarmClock(name, interval, new ClockListener() {
                @Override
                public boolean onClockArrived(Clock clock) {
                    AlarmClock alarmClock = (AlarmClock) clock;
                    WnsNative.nativeCallNativeStrFunc(callback, alarmClock.getKey());
                    // The listener returns false on every firing.
                    return false;
                }
            });
            // A new alarm is scheduled once here. Later setTimer calls with the same name
            // reschedule it in the else branch.
            AlarmScheduler.scheduleAlarm(alarm);
        } else {
            if (alarm.getInterval() != interval) {
                alarm.setInterval(interval);
            }
            AlarmScheduler.scheduleAlarm(alarm);
        }
    }

    /**
     * Cancels the named alarm. An unknown name is ignored.
     */
    private static void KillAlarmTimer(String name) {
        AlarmClock alarm = AlarmScheduler.getAlarm(name);
        if (alarm != null) {
            alarm.cancel();
        }
    }

    /**
     * Validates the same way as setAlarmTimer, but on the job scheduler. A job that already exists
     * only has its interval updated and is not passed to scheduleJob again.
     */
    private static void setJobTimer(String name, long interval, long callback) {
        if (TextUtils.isEmpty(name) || interval <= 0 || callback == 0) {
            TracerBase.log(16, TAG, "setTimer invalid param", null);
            return;
        }
        Clock job = JobClockScheduler.getJob(name);
        if (job == null) {
            job = new JobClock(name, interval, new ClockListener() {
                @Override
                public boolean onClockArrived(Clock clock) {
                    JobClock jobClock = (JobClock) clock;
                    // Unlike the alarm listener, this passes the job's name rather than a key to
                    // the native handle.
                    WnsNative.nativeCallNativeStrFunc(callback, jobClock.getName());
                    return false;
                }
            });
            JobClockScheduler.scheduleJob((JobClock) job);
        } else if (job.getInterval() != interval) {
            job.setInterval(interval);
        }
    }

    /**
     * Cancels the named job. An unknown name is ignored.
     */
    private static void KillJobTimer(String str) {
        JobClock job = JobClockScheduler.getJob(str);
        if (job != null) {
            job.cancel();
        }
    }

    public static void uploadLogQnu(String title, long length, String name) {
        WnsBinder.Instance.uploadLogQnu(title, length, name);
    }

    /**
     * Refreshes the cached network state before reading it, so the code reflects the network at
     * call time.
     */
    public static String getNetworkStatus() {
        NetworkState.updateNetworkState(false);
        return networkStatusToNative(NetworkState.getCurrentState());
    }

    /**
     * Encodes the state as a one-digit string. It gives 1 for a missing, unavailable or NONE
     * state, 2, 3 or 4 for 2G, 3G or 4G mobile, 5 for both Wi-Fi and Ethernet, and 0 for any other
     * type. For example, an available 4G state gives "4".
     */
    public static String networkStatusToNative(NetworkStateInfo networkState) {
        if (networkState == null || !networkState.isAvailable()) {
            return "1";
        }
        NetworkType type = networkState.getType();
        switch (type) {
            case ETHERNET:
            case WIFI:
                return "5";
            case MOBILE_2G:
                return "2";
            case MOBILE_3G:
                return "3";
            case MOBILE_4G:
                return "4";
            case NONE:
                return "1";
            default:
                return "0";
        }
    }

    /**
     * Tests the groups in order, and the first group with a matching substring wins. For example,
     * "cmwap" gives 1, "3gnet" gives 2, "ctnet" gives 3, "wifi" gives 4, and "none" or "unknown"
     * give 0. Matching is case-sensitive; getApnValue lower-cases its result before it reaches
     * here.
     */
    public static int apnNameToInt(String apn) {
        if (apn.contains(APNName.NAME_CMNET) || apn.contains(APNName.NAME_CMWAP) || apn.contains(APNName.NAME_CMCC)) {
            return 1;
        }
        if (apn.contains(APNName.NAME_UNINET) || apn.contains(APNName.NAME_UNIWAP) || apn.contains(APNName.NAME_UNICOM) || apn.contains(APNName.NAME_3GNET) || apn.contains(APNName.NAME_3GWAP)) {
            return 2;
        }
        if (apn.contains(APNName.NAME_CTWAP) || apn.contains(APNName.NAME_CTNET) || apn.contains(APNName.NAME_CMCT) || apn.contains(APNName.NAME_777)) {
            return 3;
        }
        if (apn.contains(APNName.NAME_WIFI)) {
            return 4;
        }
        return 0;
    }

    /**
     * Refreshes only when no state is cached yet, unlike getNetworkStatus. Returns the
     * apnNameToInt codes as a string: "0" when the network is unavailable or the operator is none
     * of the three handled, "4" on Wi-Fi, and otherwise "1", "2" or "3" depending on the operator.
     */
    private static String getApn() {
        String apn = "0";
        NetworkStateInfo networkState = NetworkState.getCurrentState();
        if (networkState == null) {
            NetworkState.updateNetworkState(false);
            networkState = NetworkState.getCurrentState();
        }
        if (networkState == null || !networkState.isAvailable()) {
            return apn;
        }
        if (NetworkState.isWifi()) {
            return "4";
        }
        switch (NetworkState.getOperator()) {
            case CHINA_MOBILE:
                apn = "1";
                return apn;
            case CHINA_UNICOM:
                apn = "2";
                return apn;
            case CHINA_TELECOM:
                apn = "3";
                return apn;
            default:
                return apn;
        }
    }

    /**
     * Returns -1 when there is no state or no connection, the ApnInfo level on Wi-Fi, and 0 on any
     * other connected network.
     */
    public static int getSignalLevel() {
        if (NetworkState.getCurrentState() == null || !NetworkState.getCurrentState().isConnected()) {
            return -1;
        }
        if (NetworkState.isWifi()) {
            return ApnInfo.getSignalLevel();
        }
        return 0;
    }

    /**
     * Uses the same three-way split as getSignalLevel: -1 when not connected, the Wi-Fi link speed
     * on Wi-Fi, and 0 otherwise.
     */
    public static int getLinkSpeed() {
        if (NetworkState.getCurrentState() != null && NetworkState.getCurrentState().isConnected()) {
            if (NetworkState.isWifi()) {
                return ApnInfo.getLinkSpeed();
            }
            return 0;
        }
        return -1;
    }

    /**
     * Cumulative bytes for this app's uid. TrafficStats returns -1 (UNSUPPORTED) when per-uid
     * counters are not available.
     */
    public static long getAppRxBytes() {
        int uid = android.os.Process.myUid();
        return TrafficStats.getUidRxBytes(uid);
    }

    public static long getAppTxBytes() {
        int uid = android.os.Process.myUid();
        return TrafficStats.getUidTxBytes(uid);
    }

    public static int getCellLevel() {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) AppContextHolder.getSystemService("phone");
            // SIM state 5 is TelephonyManager.SIM_STATE_READY. Without a ready SIM the level is 0,
            // and any exception also gives 0.
            if (telephonyManager == null || telephonyManager.getSimState() != 5) {
                return 0;
            }
            return NetworkState.getCellLevel();
        } catch (Exception ignore) {
            Log.e(TAG, "getCellLevel error: " + ignore);
        }
        return 0;
    }

    /**
     * Returns true only when the SIM is ready and the reflective getDataEnabled call succeeds and
     * returns true. Any failure, including a missing method, is logged and returns false.
     */
    public static boolean isMobileDataEnable() {
        Context context = AppContextHolder.getContext();
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            if (telephonyManager.getSimState() != 5) {
                return false;
            }
            // TelephonyManager.getDataEnabled is called through reflection
            Method getDataEnabled = telephonyManager.getClass().getDeclaredMethod("getDataEnabled");
            getDataEnabled.setAccessible(true);
            return (Boolean) getDataEnabled.invoke(telephonyManager);
        } catch (Exception ignore) {
            Log.e(TAG, "isMobileDataEnable error: " + ignore);
            return false;
        }
    }

    /**
     * Builds the inside of a JSON object without braces, for example
     * "wifi_signal":-1,"link_speed":-1,"rx_speed":0,"tx_speed":0,"cell_signal":0. Each call also
     * replaces the stored sample, so the speeds cover the time between two consecutive calls.
     */
    public static String getNetStatsInfo() {
        String statString = "";
        try {
            statString = "\"wifi_signal\":" + getSignalLevel();
            statString = statString + ",\"link_speed\":" + getLinkSpeed();
            long current_time = System.currentTimeMillis();
            long app_rx_bytes = getAppRxBytes();
            long app_tx_bytes = getAppTxBytes();
            long rx_speed = 0;
            long tx_speed = 0;
            // Computes bytes per second. For example, 500000 more bytes received over 2000 ms
            // gives 500000*1000/2000 = 250000. On the first call, or on two calls in the same
            // millisecond, both speeds stay 0 and no division by zero happens.
            if (mLastCalcSpeedTime != 0 && current_time - mLastCalcSpeedTime != 0) {
                rx_speed = ((app_rx_bytes - mAppRxBytes) * 1000) / (current_time - mLastCalcSpeedTime);
                tx_speed = ((app_tx_bytes - mAppTxBytes) * 1000) / (current_time - mLastCalcSpeedTime);
            }
            // A -1 counter is stored as 0, so the next delta is measured from 0.
            if (app_rx_bytes == -1) {
                app_rx_bytes = 0;
            }
            mAppRxBytes = app_rx_bytes;
            if (app_tx_bytes == -1) {
                app_tx_bytes = 0;
            }
            mAppTxBytes = app_tx_bytes;
            mLastCalcSpeedTime = current_time;
            statString = statString + ",\"rx_speed\":" + rx_speed;
            statString = statString + ",\"tx_speed\":" + tx_speed;
            statString = statString + ",\"cell_signal\":" + getCellLevel();
        } catch (Exception ignore) {
            Log.e(TAG, "getNetStatsInfo error: " + ignore);
        }
        return statString;
    }

    /**
     * Stores the callback after requestNetwork has registered it. A callback already stored for
     * the same session is unregistered and replaced, so a session has at most one tracked request.
     * A null callback is ignored.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static void addNetworkCallback(long session, ConnectivityManager.NetworkCallback callback) {
        if (callback == null) {
            return;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) AppContextHolder.getContext().getSystemService("connectivity");
            synchronized (WnsNativeCallback.class) {
                ConnectivityManager.NetworkCallback networkCallback = mNetworkCallbackMap.get(Long.valueOf(session));
                if (networkCallback != null) {
                    cm.unregisterNetworkCallback(networkCallback);
                    mNetworkCallbackMap.remove(Long.valueOf(session));
                }
                mNetworkCallbackMap.put(Long.valueOf(session), callback);
            }
        } catch (Exception ignore) {
            Log.e(TAG, "addNetworkCallback error: " + ignore);
        }
    }

    /**
     * Unregisters and forgets the callback for a session, and ignores unknown sessions.
     * onAvailable calls this itself when the network turns out not to be connected.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void removeNetworkCallback(long session) {
        Log.i(TAG, "removeNetworkCallback: " + session);
        try {
            ConnectivityManager cm = (ConnectivityManager) AppContextHolder.getContext().getSystemService("connectivity");
            synchronized (WnsNativeCallback.class) {
                ConnectivityManager.NetworkCallback networkCallback = mNetworkCallbackMap.get(Long.valueOf(session));
                if (networkCallback == null) {
                    return;
                }
                cm.unregisterNetworkCallback(networkCallback);
                mNetworkCallbackMap.remove(Long.valueOf(session));
            }
        } catch (Exception ignore) {
            Log.e(TAG, "removeNetworkCallback error: " + ignore);
        }
    }

    /**
     * Requests a cellular network with internet access. When onAvailable fires, it connects a
     * socket over that network to ip, or to domain resolved on that network when ip is empty. It
     * then passes the socket's descriptor, the session, the host ip and the APN code to
     * nativeSetCellNetFd. Failures report descriptor -1 and APN -1. The method always returns 0;
     * the outcome arrives only through the native call.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static int requestOpenCellularNet(final String domain, final String ip, final int port, final long session) {
        Log.i(TAG, "requestOpenCellularNet domain=" + domain + ", ip=" + ip + ", port=" + port + ", session=" + session);
        Context context = AppContextHolder.getContext();
        try {
            final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkRequest.Builder networkRequest = new NetworkRequest.Builder();
            // Only a cellular network with internet access satisfies the request, even while
            // Wi-Fi is up.
            networkRequest.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            networkRequest.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
            NetworkRequest networkRequest2 = networkRequest.build();
            ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    LinkProperties linkProps = connectivityManager.getLinkProperties(network);
                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                    NetworkInfo netinfo = connectivityManager.getNetworkInfo(network);
                    // A network that is reported but not connected is treated as a failure, and
                    // the session's request is dropped.
                    if (netinfo == null || !netinfo.isConnected()) {
                        Log.e(WnsNativeCallback.TAG, "not connected!");
                        // The session id ties this reply to the native request. The values -1 and
                        // "" mark the failure.
                        WnsNative.nativeSetCellNetFd(-1, session, "", -1);
                        WnsNativeCallback.removeNetworkCallback(session);
                        return;
                    }
                    Log.d(WnsNativeCallback.TAG, "onAvailable network: " + network.toString());
                    if (linkProps != null) {
                        Log.d(WnsNativeCallback.TAG, "linkProperties: " + linkProps.toString());
                    }
                    if (capabilities != null) {
                        Log.d(WnsNativeCallback.TAG, "capabilities: " + capabilities);
                    }
                    try {
                        String host_ip = ip;
                        // network.getByName resolves through that network's own DNS rather than
                        // the default network's.
                        if (host_ip.isEmpty()) {
                            host_ip = network.getByName(domain).getHostAddress();
                            Log.d(WnsNativeCallback.TAG, "domainIP=" + host_ip);
                        }
                        String apn = WnsNativeCallback.getApnValue(netinfo);
                        // Sockets from the network's factory are bound to the cellular network, so
                        // traffic uses it even when another network is the default.
                        Socket socket = network.getSocketFactory().createSocket(host_ip, port);
                        InetSocketAddress socketAddress = (InetSocketAddress) socket.getRemoteSocketAddress();
                        // detachFd hands the raw descriptor to native code, which then owns it and
                        // must close it. The Java Socket holds a separate descriptor, closed below.
                        ParcelFileDescriptor pfd = ParcelFileDescriptor.fromSocket(socket);
                        // When no descriptor can be made, nothing is reported to native code for
                        // this session.
                        if (pfd != null) {
                            // The APN code comes from the network's extra info, for example a
                            // lower-cased "cmnet" gives 1.
                            WnsNative.nativeSetCellNetFd(pfd.detachFd(), session, host_ip, WnsNativeCallback.apnNameToInt(apn));
                        }
                        socket.close();
                    } catch (IOException ignore) {
                        Log.e(WnsNativeCallback.TAG, "requestOpenCellularNet onAvailable error: " + ignore);
                        WnsNative.nativeSetCellNetFd(-1, session, "", -1);
                    }
                }
            };
            // requestNetwork keeps the callback registered until it is unregistered.
            // addNetworkCallback stores it so removeNetworkCallback can find it by session.
            connectivityManager.requestNetwork(networkRequest2, networkCallback);
            addNetworkCallback(session, networkCallback);
        } catch (Exception ignore2) {
            // Any failure while building or registering the request reports descriptor -1 for the
            // session at once.
            Log.e(TAG, "requestOpenCellularNet error: " + ignore2);
            WnsNative.nativeSetCellNetFd(-1, session, "", -1);
        }
        return 0;
    }

    /**
     * Returns "wifi" for Wi-Fi and "none" when networkInfo is null or not connected. It returns
     * "unknown" when the extra info is null or when anything throws.
     */
    public static String getApnValue(NetworkInfo networkInfo) {
        try {
            if (networkInfo != null && networkInfo.isConnected()) {
                // For other types the lower-cased extra info serves as the APN name. This method
                // never returns null.
                if (ConnectivityManager.TYPE_WIFI == networkInfo.getType()) {
                    return "wifi";
                }
                if (networkInfo.getExtraInfo() != null) {
                    return networkInfo.getExtraInfo().toLowerCase();
                }
                Log.e(TAG, "extraInfo null");
                return "unknown";
            }
            return "none";
        } catch (Throwable ignore) {
            Log.e(TAG, "e: " + ignore);
            return "unknown";
        }
    }

    /**
     * Answers a key lookup, and unknown keys return the empty string. "platform" is always "2",
     * and "uuid" is a fresh random UUID on every call. "homepath" falls back to the parent of the
     * cache directory when no log directory can be built.
     */
    public static String getSingleFeatureByKey(String key) {
        switch (key) {
            case "documentpath":
                return AppContextHolder.getContext().getCacheDir().getParent();
            case "cachepath":
                return AppContextHolder.getContext().getCacheDir().getAbsolutePath();
            case "homepath": {
                String homePath = TracerBase.buildLogDir();
                if (TextUtils.isEmpty(homePath)) {
                    homePath = AppContextHolder.getContext().getCacheDir().getParent();
                }
                return homePath;
            }
            case "networkstatus":
                return getNetworkStatus();
            case "apn":
                return getApn();
            case "uuid":
                return UUID.randomUUID().toString();
            case "deviceinfo":
                return DeviceInfoProvider.getInstance().buildQuery(false);
            case "deviceid":
                return DeviceInfoProvider.getUdid();
            case "wifibssid": {
                // Prefers the BSSID from ApnInfo. Only when that is null does it fall back to the
                // Wi-Fi SSID from NetworkState. When both are missing it returns the empty string,
                // never null.
                String bssid = ApnInfo.getBssid();
                if (bssid == null) {
                    bssid = getWifiSSIDFromNetDash();
                }
                return bssid != null ? bssid : "";
            }
            case "runmode":
                return getRunMode();
            case "platform":
                return "2";
            default:
                return "";
        }
    }

    /**
     * Returns null when not on Wi-Fi or when the SSID is null or empty. One pair of surrounding
     * double quotes is stripped, so a quoted five-character "net" becomes net. A bare pair of
     * quotes, length 2, is returned unchanged.
     */
    private static String getWifiSSIDFromNetDash() {
        if (NetworkState.isWifi()) {
            String ssid = NetworkState.getWifiSsid();
            return (ssid == null || "".equals(ssid)) ? null : (ssid.length() > 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) ? ssid.substring(1, ssid.length() - 1) : ssid;
        }
        return null;
    }

    /**
     * Level 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU running while the screen may
     * turn off. Repeated enable calls acquire only once, and a single disable releases the lock
     * and clears the field. Exceptions are logged, not thrown.
     */
    public static void acquireWakeLock(boolean enable) {
        try {
            if (enable) {
                Context context = AppContextHolder.getContext();
                if (context != null && sWakeLock == null) {
                    WnsLogger.warn(TAG, "Wakelock ACQUIRED :)");
                    PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
                    sWakeLock = powerManager.newWakeLock(1, "wnsservice:wakelock");
                    sWakeLock.acquire();
                }
            } else if (sWakeLock != null) {
                WnsLogger.warn(TAG, "Wakelock release :)");
                sWakeLock.release();
                sWakeLock = null;
            }
        } catch (Exception e) {
            WnsLogger.errorWithCause(TAG, "acquireWakeLock exception", e);
        }
    }

    /**
     * Follows the same scheme as acquireWakeLock, with its own static lock and tag, so the two
     * locks are held and released independently.
     */
    public static void acquireNetCheckWakeLock(boolean enable) {
        try {
            if (enable) {
                Context context = AppContextHolder.getContext();
                if (context != null && sNetCheckWakeLock == null) {
                    WnsLogger.warn(TAG, "NetCheck Wakelock ACQUIRED :)");
                    PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
                    sNetCheckWakeLock = powerManager.newWakeLock(1, "wnsservice:netcheck:wakelock");
                    sNetCheckWakeLock.acquire();
                }
            } else if (sNetCheckWakeLock != null) {
                WnsLogger.warn(TAG, "NetCheck Wakelock release :)");
                sNetCheckWakeLock.release();
                sNetCheckWakeLock = null;
            }
        } catch (Exception e) {
            WnsLogger.errorWithCause(TAG, "acquireNetCheckWakeLock exception", e);
        }
    }

    public static void onWnsCommandResult(String traceId, int result) {
        WnsBinder.Instance.onWnsCommandResult(traceId, result);
    }

    public static void onTmePushMsg(int msgType, String userData) {
        WnsBinder.Instance.onTmePushMsg(msgType, userData);
    }

    /**
     * Once a hook is installed, onDownImpl and onUpImpl pass every decoded message through it.
     * Passing null removes the hook.
     */
    public static void setCapMockCallback(WnsWireShakeCallback callback) {
        sWireShakeCallback = callback;
    }

    /**
     * Forwards the numeric id to the report client as its decimal string.
     */
    public static void setUDID(long UDID) {
        ReportClient.getInstance().setUserId(Long.toString(UDID));
    }

    /**
     * Empty or undecodable input returns null without calling the hook.
     */
    public static byte[] onDown(byte[] buffer) {
        if (buffer == null || buffer.length == 0) {
            return null;
        }
        QmfDownstream msgDown = JniUserMapParser.decode(QmfDownstream.class, buffer);
        if (msgDown == null) {
            return null;
        }
        return onDownImpl(msgDown);
    }

    /**
     * Returns the hook's message re-encoded. It returns null when no hook is set or when the hook
     * returns null.
     */
    public static byte[] onDownImpl(QmfDownstream rsp) {
        Log.i(TAG, "dev down, cmd:" + rsp.getServiceCmd() + ", seq:" + rsp.getSeq());
        if (sWireShakeCallback != null && (rsp = sWireShakeCallback.onDownStream(rsp)) != null) {
            return JniUserMapParser.encode(rsp);
        }
        return null;
    }

    /**
     * Mirrors onDown for upstream messages.
     */
    public static byte[] onUp(byte[] buffer) {
        if (buffer == null || buffer.length == 0) {
            return null;
        }
        QmfUpstream msgUp = JniUserMapParser.decode(QmfUpstream.class, buffer);
        if (msgUp == null) {
            return null;
        }
        return onUpImpl(msgUp);
    }

    public static byte[] onUpImpl(QmfUpstream msg) {
        Log.i(TAG, "dev up, cmd:" + msg.getServiceCmd() + ", seq:" + msg.getSeq());
        if (sWireShakeCallback != null && (msg = sWireShakeCallback.onUpStream(msg)) != null) {
            return JniUserMapParser.encode(msg);
        }
        return null;
    }

    /**
     * Passes an empty byte array as the extra input. The reserved argument is not read.
     */
    public static byte[] getUserLoginInfo(String curUin, int reserved, int loginType) {
        return AuthManager.getInstance().getBytesValue(curUin, loginType, new byte[0]);
    }

    /**
     * Decodes reserve into a map, lets AuthManager build the output map, and encodes that map
     * again. A null output map returns null.
     */
    public static byte[] getUserLoginInfo(String uin, int loginType, byte[] reserve) {
        JniUserData commData = JniUserMapParser.decode(JniUserData.class, reserve);
        Map inData = commData.data;
        Map outData = AuthManager.getInstance().getInfo(uin, loginType, inData);
        if (outData == null) {
            return null;
        }
        JniUserData data = new JniUserData(outData);
        return JniUserMapParser.encode(data);
    }

    /**
     * Decodes buffer into a map and hands it to AuthManager under the uin and login type.
     */
    public static void setUserLoginInfo(String uin, int loginType, byte[] buffer) {
        JniUserData commData = JniUserMapParser.decode(JniUserData.class, buffer);
        Map inData = commData.data;
        AuthManager.getInstance().setInfo(uin, loginType, inData);
    }

    public static void delUserLoginInfo(String curUin, int loginType) {
        AuthManager.getInstance().removeAccount(curUin, loginType);
    }

    /**
     * callType 0 is handled as "auth" and any other value as "login". For auth, a full success
     * needs result 0 and bizRet 0; only then are the client registered, ctx's listed users deleted
     * and success set. For login, result 0 attaches any stored account info and counts as success.
     * In both cases the outcome goes to onSwitchAccountImpl with ctx's callback, or null without
     * ctx.
     */
    public static void onSwitchCallback(WnsNativeCallback ctx, int callType, int stepNo, int result, int bizRet, String errMsg, byte[] accountJce, String uin, String account, String skey, int curAppid, int veriyType, int loginType, String personName, String deviceName, String mobile, String country, int isBindMobile, byte[] w2ticket, byte[] ksid, byte[] a2ticket) {
        String action;
        boolean suc;
        if (callType == 0) {
            action = "auth";
        } else {
            action = "login";
        }
        boolean extendAccount = true;
        AuthStepArgs authResult = new AuthStepArgs();
        authResult.setAction(action);
        authResult.setLoginType(curAppid);
        authResult.setUid(uin);
        authResult.setStep(stepNo);
        authResult.setResultCode(result);
        authResult.setBizCode(bizRet);
        if (callType == 0) {
            TicketResultArgs ticketResult = new TicketResultArgs();
            ticketResult.setResultCode(result);
            ticketResult.setBizResultCode(bizRet);
            ticketResult.setExtra(new UserInfoObj());
            // A negative bizRet carries errMsg in both the ticket result and the step result.
            // Otherwise accountJce becomes the business buffer.
            if (bizRet < 0) {
                ticketResult.setErrorMessage(errMsg);
                authResult.setErrMsg(errMsg);
            } else {
                ticketResult.setBizBuffer(accountJce);
            }
            if (result == 0) {
                AccountInfo accountInfo = new AccountInfo();
                accountInfo.setAccount(account);
                accountInfo.setUserId(new UserId(uin, 0L));
                accountInfo.setPersonName(personName);
                accountInfo.setDeviceName(deviceName);
                accountInfo.setMobile(mobile);
                accountInfo.setSkey(skey);
                accountInfo.setLoginType(loginType);
                accountInfo.setBindMobile(isBindMobile != 0);
                accountInfo.setCountry(country);
                accountInfo.setAppId(curAppid);
                accountInfo.setLoginAccount(account);
                accountInfo.setVerified(veriyType != 0);
                // The master uid is copied only when ctx supplies a non-empty one.
                if (ctx != null && !TextUtils.isEmpty(ctx.mMasterUid)) {
                    accountInfo.setMasterUid(ctx.mMasterUid);
                }
                ticketResult.setAccountInfo(accountInfo);
                ticketResult.setTicket(AuthManager.getInstance().buildA2Ticket(a2ticket));
                if (bizRet == 0) {
                    AuthManager.getInstance().putClient(uin, account, curAppid);
                    WnsBinder.Instance.delUsersAfterAuth(uin, ctx == null ? null : ctx.mDelUsers);
                    suc = true;
                } else {
                    suc = false;
                }
            } else {
                authResult.setErrMsg(errMsg);
                suc = false;
            }
            authResult.setAuthInfo(ticketResult);
        } else if (result == 0) {
            AccountInfo accountInfo2 = AuthManager.getInstance().getAccountInfo(uin);
            if (accountInfo2 != null) {
                authResult.setLoginInfo(accountInfo2);
            }
            suc = true;
        } else {
            authResult.setErrMsg(errMsg);
            suc = false;
        }
        // extendAccount ends up true only when ctx has a non-empty master uid, which is the same
        // test that sets the master uid on a new account.
        if (ctx != null && !TextUtils.isEmpty(ctx.mMasterUid)) {
            extendAccount = true;
        } else {
            extendAccount = false;
        }
        authResult.setExtendAccount(extendAccount);
        WnsBinder.Instance.onSwitchAccountImpl(suc, uin, curAppid, ctx == null ? null : ctx.mCallback, authResult);
    }

    public static void onPushCallback(String data, byte[] content) {
        WnsBinder.Instance.onPushData(data, content);
    }

    /**
     * Forwards the upload progress to WnsBinder.Instance instead of to a per-request callback.
     */
    public static void onUploadFullLogCallback(int rspCount, long allSize, long localSize, long hadSize, int errcode, int perFailTry, int errMask) {
        WnsBinder.Instance.onUploadFullLogCallback(rspCount, allSize, localSize, hadSize, errcode, perFailTry, errMask);
    }

    /**
     * Does nothing without a ctx that has a callback. Otherwise the native values go into an
     * UploadProgressArgs bundle sent to that callback.
     */
    public static void onFullLogUploadCallback(WnsNativeCallback ctx, int rspCount, long allSize, long localSize, long hadSize, int errcode, int perFailTry, int errMask) {
        if (ctx != null && ctx.mCallback != null) {
            UploadProgressArgs uploadProgress = new UploadProgressArgs();
            uploadProgress.setIndex(rspCount);
            uploadProgress.setFileSize(allSize);
            uploadProgress.setSectionFileSize(localSize);
            uploadProgress.setTotalFileSize(hadSize);
            uploadProgress.setRetryTimes(errcode);
            uploadProgress.setErrCode(perFailTry);
            uploadProgress.setCallbackType(errMask);
            ctx.onRemoteCallback(uploadProgress.getBundle());
        }
    }

    public static void onRegisterCallback(int result, int subResult, String subErrMsg) {
        WnsBinder.Instance.onPushRegister(result, subResult, subErrMsg);
    }

    public static void onConfigUpdate(byte[] content) {
        WnsBinder.Instance.onConfigUpdate(content);
    }

    /**
     * Each string is copied into a new String object before it is handed on, and null stays null.
     */
    public static void onNativePostNotification(String title, String content, String uri, String tickerText, String style, String extra, String action) {
        WnsBinder.Instance.onNativePostNotification(deepCopyString(title), deepCopyString(content), deepCopyString(uri), deepCopyString(tickerText), deepCopyString(style), deepCopyString(extra), deepCopyString(action));
    }

    /**
     * Null arguments are left unset, so the bundle carries only the values that are present. ctx
     * is dereferenced without a check, so it must be non-null.
     */
    public static void onGetCodeCallback(WnsNativeCallback ctx, int result, int bizRet, String openId, String skey, String msg) {
        VerifyResultArgs verifyResult = new VerifyResultArgs();
        verifyResult.setResultCode(result);
        verifyResult.setBizCode(bizRet);
        if (openId != null) {
            verifyResult.setOpenId(openId);
        }
        if (skey != null) {
            verifyResult.setVerifyId(skey);
        }
        if (msg != null) {
            verifyResult.setErrMsg(msg);
        }
        ctx.onRemoteCallback(verifyResult.getBundle());
    }

    public static void onLogout(int uin) {
        WnsBinder.Instance.notifyLogoutResult(uin);
    }

    /**
     * The app code is 1 when DebugFlags.enabled and 0 otherwise. login sets the tlv flag and
     * available sets the has-next flag. The bundle is delivered through callbackTransfer only when
     * ctx is present.
     */
    public static void onTransferCallback(WnsNativeCallback ctx, int result, int bizRet, String errMsg, byte[] retData, boolean login, boolean available) {
        TransferResultArgs transferResult = new TransferResultArgs();
        transferResult.setWnsCode(result);
        transferResult.setBizCode(bizRet);
        transferResult.setBizMsg(errMsg);
        transferResult.setBizBuffer(retData);
        transferResult.setHasNext(available);
        transferResult.setTlv(login);
        if (DebugFlags.enabled) {
            transferResult.setAppCode(1);
        } else {
            transferResult.setAppCode(0);
        }
        if (ctx != null) {
            WnsBinder.Instance.callbackTransfer(ctx, transferResult.getBundle());
        }
    }

    public static void onQueryHttpDns(WnsNativeCallback ctx, String host, int result, int bizRet, String errMsg, String retData) {
        if (ctx != null && ctx.mCallback != null) {
            HttpDnsResultArgs httpDnsArgs = new HttpDnsResultArgs();
            httpDnsArgs.setHost(host);
            httpDnsArgs.setResultCode(result);
            httpDnsArgs.setBizCode(bizRet);
            if (!TextUtils.isEmpty(errMsg)) {
                httpDnsArgs.setErrMsg(errMsg);
            }
            if (retData != null) {
                httpDnsArgs.setIps(retData.split(";"));
            }
            ctx.onRemoteCallback(httpDnsArgs.getBundle());
        }
    }

    public static String getRunMode() {
        return runModeToNative(WnsGlobal.getRuntimeState());
    }

    /**
     * Encodes the state as Foreground "1", Background "2", PowerSaving "3" and any other state
     * "0".
     */
    public static String runModeToNative(WnsGlobal.RuntimeState state) {
        switch (state) {
            case Background:
                return "2";
            case Foreground:
                return "1";
            case PowerSaving:
                return "3";
            default:
                return "0";
        }
    }

    /**
     * Unlike onSwitchCallback, a non-empty errMsg and non-empty appData are attached regardless of
     * bizRet, and no master uid is set. Result 0 with bizRet 0 registers the client, records the
     * auth for the account and app id, and deletes ctx's listed users. Without ctx those side
     * effects still happen, but no bundle is delivered.
     */
    public static void onAuthCallback(WnsNativeCallback ctx, int callType, int stepNo, int result, int bizRet, String errMsg, byte[] appData, String uin, String account, String skey, int curAppid, int veriyType, int loginType, String personName, String deviceName, String mobile, String country, int isBindMobile, byte[] w2ticket, byte[] ksid, byte[] a2ticket) {
        TicketResultArgs ticketResult = new TicketResultArgs();
        ticketResult.setResultCode(result);
        ticketResult.setBizResultCode(bizRet);
        ticketResult.setExtra(new UserInfoObj());
        if (!TextUtils.isEmpty(errMsg)) {
            ticketResult.setErrorMessage(errMsg);
        }
        if (appData != null && appData.length != 0) {
            ticketResult.setBizBuffer(appData);
        }
        if (result == 0) {
            AccountInfo accountInfo = new AccountInfo();
            accountInfo.setAccount(account);
            accountInfo.setUserId(new UserId(uin, 0L));
            accountInfo.setPersonName(personName);
            accountInfo.setDeviceName(deviceName);
            accountInfo.setMobile(mobile);
            accountInfo.setSkey(skey);
            accountInfo.setLoginType(loginType);
            accountInfo.setBindMobile(isBindMobile != 0);
            accountInfo.setCountry(country);
            accountInfo.setAppId(curAppid);
            accountInfo.setLoginAccount(account);
            accountInfo.setVerified(veriyType != 0);
            ticketResult.setAccountInfo(accountInfo);
            ticketResult.setTicket(AuthManager.getInstance().buildA2Ticket(a2ticket));
            if (bizRet == 0) {
                AuthManager.getInstance().putClient(uin, account, curAppid);
                WnsBinder.Instance.addAuthRecord(account, curAppid);
                WnsBinder.Instance.delUsersAfterAuth(uin, ctx == null ? null : ctx.mDelUsers);
            }
        }
        if (ctx != null) {
            ctx.onRemoteCallback(ticketResult.getBundle());
        }
    }

    /**
     * Resolves through the default network with InetAddress. It logs the failure and returns null
     * when resolution fails.
     */
    public static String getDomainIp(String hostName) {
        String ipAddress = null;
        try {
            InetAddress address = InetAddress.getByName(hostName);
            ipAddress = address.getHostAddress();
        } catch (Exception e) {
            WnsLogger.errorWithCause(TAG, "getDomainIp exception:", e);
        }
        return ipAddress;
    }

    public static void onWebTokenUpdated(String webToken) {
        WnsLogger.info(TAG, "web token update");
        WnsBinder.Instance.onWebTokenUpdated(webToken);
    }

    /**
     * Hook for rewriting wire messages. Each method receives the decoded message and returns the
     * message to encode, or null, in which case onDown or onUp return null.
     */
    public interface WnsWireShakeCallback {
        QmfDownstream onDownStream(QmfDownstream qmfDownstream);

        QmfUpstream onUpStream(QmfUpstream qmfUpstream);
    }
}
