/*
 * Keeps process-wide state for the service: the current client, the guest prefix list, optional
 * data sources, and a runtime state derived from when the app went to the background. Foreground
 * means no background start time is set, Background means less than 15 minutes have passed since
 * it was set, and PowerSaving means 15 minutes or more. A 30-second clock and setBackground both
 * call checkRuntimeState, which sends an event and notifies listeners whenever the state changes.
 * setAppInfo passes the client to native code once; after that, the update and report helpers
 * forward changes to native code, and until then they do nothing.
 */
package com.tencent.wns.service;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import app.clock.Clock;
import app.clock.ClockListener;
import app.clock.HandlerClock;
import app.device.DeviceInfoProvider;
import app.log3.WnsLogger;
import analytics2.ReportClient;

import com.tencent.wns.data.Client;

import java.util.ArrayList;
import java.util.List;

import appcontext.AppContextHolder;

public final class WnsGlobal {
    /**
     * Returned by getClient until setClient replaces it.
     */
    private static Client client = new Client(0, 0, "NO_APPID_ERROR", "12345", "AND_WNS_2.0", 0, "karaoke", "", "1.0.0", 25, 0);

    public static final boolean isPowerSave() {
        // Example: if the app went to the background at elapsed time 100000 ms, then at 1000000 ms
        // the difference is 900000, which equals POWERSAVE_TIMESPAN, so this returns true.
        return BACKGROUND_BEGIN_TIME > 0 && SystemClock.elapsedRealtime() - BACKGROUND_BEGIN_TIME >= POWERSAVE_TIMESPAN;
    }

    public static final boolean isBackgroundOrPowerSaving() {
        return BACKGROUND_BEGIN_TIME > 0;
    }

    public static final boolean isForeground() {
        return BACKGROUND_BEGIN_TIME < 1;
    }

    public static void setBackground(boolean b) {
        synchronized (WnsGlobal.class) {
            // Only a real change is recorded. Calling setBackground(true) again while already in
            // the background keeps the original start time, so the 15-minute count is not
            // restarted.
            if (isBackgroundOrPowerSaving() != b) {
                BACKGROUND_BEGIN_TIME = b ? SystemClock.elapsedRealtime() : 0;
                // Checks at once, so listeners learn of the switch without waiting for the next
                // 30-second tick.
                checkRuntimeState();
            }
        }
    }

    public enum RuntimeState {
        Foreground,
        Background,
        PowerSaving
    }

    public interface RuntimeStateListener {
        void onRuntimeStateListener(RuntimeState runtimeState, RuntimeState runtimeState2);
    }

    public static void addRuntimeStateListener(RuntimeStateListener l) {
        synchronized (RUNTIME_STATE_LISTENERS) {
            RUNTIME_STATE_LISTENERS.add(l);
        }
    }

    public static void removeRuntimeStateListener(RuntimeStateListener l) {
        synchronized (RUNTIME_STATE_LISTENERS) {
            RUNTIME_STATE_LISTENERS.remove(l);
        }
    }

    private static final long POWERSAVE_TIMESPAN = 900000;
    private static final long INTERVAL_CHECK_RUNTIME_STATE = 30000;
    private static final ClockListener RUNTIME_STATE_CLOCK = new ClockListener() {

        @Override // app.clock.ClockListener
        public boolean onClockArrived(Clock clock) {
            WnsGlobal.checkRuntimeState();
            return true;
        }
    };
    public static long STARTUP_TIME = SystemClock.elapsedRealtime();
    public static void checkRuntimeState() {
        Object[] runnables;
        synchronized (WnsGlobal.class) {
            RuntimeState runtimeState = getRuntimeState();
            // State codes sent with event 12: 0 for Foreground, 1 for Background and 2 for
            // PowerSaving.
            int newState = runtimeState.equals(RuntimeState.Foreground) ? 0 : runtimeState == RuntimeState.Background ? 1 : 2;
            if (runtimeState != LAST_STATE) {
                WnsNotify.sendEvent(12, newState);
                WnsLogger.warn("WnsMain", "Runtime State Changed from " + LAST_STATE + " \u2192 " + runtimeState);
                synchronized (RUNTIME_STATE_LISTENERS) {
                    // Listeners are copied to an array under the list lock, so adding or removing
                    // one during the callbacks does not disturb this loop. The callbacks still run
                    // while the WnsGlobal.class lock is held.
                    runnables = RUNTIME_STATE_LISTENERS.toArray();
                }
                for (Object runnable : runnables) {
                    ((RuntimeStateListener) runnable).onRuntimeStateListener(LAST_STATE, runtimeState);
                }
            }
            LAST_STATE = runtimeState;

        }
    }

    public static final long startupTimespan() {
        return SystemClock.elapsedRealtime() - STARTUP_TIME;
    }

    public static RuntimeState getRuntimeState() {
        if (isForeground()) {
            return RuntimeState.Foreground;
        }
        if (isBackground()) {
            return RuntimeState.Background;
        }
        return RuntimeState.PowerSaving;
    }

    public static final boolean isBackground() {
        return BACKGROUND_BEGIN_TIME > 0 && SystemClock.elapsedRealtime() - BACKGROUND_BEGIN_TIME < POWERSAVE_TIMESPAN;
    }

    public static boolean needGuestPrefix(String prefix) {
        String[] prefixes = guestPrefixList;
        if (prefixes == null) {
            return false;
        }
        for (String item : prefixes) {
            // Only exact matches count. After setGuestPrefix("a;;b") the list is ["a", "", "b"],
            // so an empty prefix also matches.
            if (item.equals(prefix)) {
                return true;
            }
        }
        return false;
    }

    public static void setGuestPrefix(String prefix) {
        try {
            // A null argument throws inside split, and the list becomes null, so needGuestPrefix
            // returns false for every prefix.
            guestPrefixList = prefix.split(";");
        } catch (Exception e) {
            guestPrefixList = null;
        }
    }

    private static volatile long BACKGROUND_BEGIN_TIME;
    private static String[] guestPrefixList;

    static {
        BACKGROUND_BEGIN_TIME = 0;
        guestPrefixList = new String[0];
        // The process starts out counted as Background, which matches the initial LAST_STATE, so
        // the first check reports no change.
        BACKGROUND_BEGIN_TIME = SystemClock.elapsedRealtime();
        // Every 30 s this re-evaluates the state, which is how Background moves to PowerSaving
        // without any call to setBackground.
        HandlerClock.addClock(INTERVAL_CHECK_RUNTIME_STATE, INTERVAL_CHECK_RUNTIME_STATE, RUNTIME_STATE_CLOCK);
    }

    public static final void setClient(Client _client) {
        client = _client;
    }

    public static final Client getClient() {
        return client;
    }

    private static volatile boolean sHasSetAppInfo = false;

    public static boolean isProcessLiteMode() {
        return sProcessLiteMode;
    }

    private static volatile boolean sProcessLiteMode = false;

    public static void setTVMode(boolean tvMode) {
        sTVMode = tvMode;
    }

    private static byte[] mInitNativeLock = new byte[0];


    public static boolean isTVMode() {
        return sTVMode;
    }

    private static boolean sTVMode = false;

    public static void updateAppInfo(Client client) {
        // Until setAppInfo has passed the client to native code, updates are dropped.
        if (!sHasSetAppInfo) {
            return;
        }

        // The device id gets a "_Lite" suffix in a lite process, the same as in setAppInfo.
        WnsNative.nativeUpdateAppInfo(client.getClientId(), client.getRetryCount(),
                client.getModule(), client.getAppVersion(), client.getDeviceId() + (AppContextHolder.isLiteProcess() ? "_Lite" : ""), client.getServerIp(),
                client.getImei(), client.getExtra(), DeviceInfoProvider.getInstance().buildQuery(false));
    }

    public static void setQIMEIandUpdateDeviceInfoAndAppInfo(String qimei) {
        DeviceInfoProvider.getInstance().setExtra(qimei);
        // The query is rebuilt even before setAppInfo; only the push to native code waits on
        // sHasSetAppInfo.
        DeviceInfoProvider.getInstance().buildQuery(true);
        if (sHasSetAppInfo) {
            updateAppInfo(WnsGlobal.getClient());
        }
    }

    public static void setDeviceInfoandUpdateDeviceInfoAndAppInfo(String key, String value) {
        DeviceInfoProvider.getInstance().putExtra(key, value);
        DeviceInfoProvider.getInstance().buildQuery(true);
        if (sHasSetAppInfo) {
            updateAppInfo(WnsGlobal.getClient());
        }
    }

    public static void tryUpdateDeviceInfoAndAppInfo() {
        if (sHasSetAppInfo) {
            DeviceInfoProvider.getInstance().buildQuery(true);
            updateAppInfo(WnsGlobal.getClient());
        }
    }

    public static void setAppInfo(Client client, boolean processLiteMode, Handler parent) {
        // Checked without the lock first for a fast return, then again inside it, so concurrent
        // callers run the native setup only once.
        if (sHasSetAppInfo) {
            return;
        }

        synchronized (mInitNativeLock) {
            if (sHasSetAppInfo) {
                return;
            }

            sProcessLiteMode = processLiteMode;
            String query = null;

            try {
                if (parent != null) {
                    // With a parent handler, the device query is left empty now, and updateAppInfo
                    // sends the full query 500 ms later. If posting throws, query stays null and
                    // the query is built right away below.
                    parent.postDelayed(() -> {
                        WnsGlobal.updateAppInfo(client);
                    }, 500);
                    query = "";
                }
            } catch (Exception e) {
                query = null;
            }

            if (query == null) {
                query = DeviceInfoProvider.getInstance().buildQuery(false);
            }

            WnsNative.nativeSetAppInfo(client.getClientId(), client.getRetryCount(),
                    client.getModule(), client.getAppVersion(), client.getDeviceId() + (AppContextHolder.isLiteProcess() ? "_Lite" : ""),
                    client.getServerIp(), client.getImei(), client.getExtra(), query,
                    ReportClient.getInstance().getStoredParams(),
                    "app.log", "wns.log", getReportFileName(), processLiteMode, client.getTimeout());

            // Set only after the native call returns, which turns on updateAppInfo, safeReportData
            // and the device-info updaters.
            sHasSetAppInfo = true;
        }
    }

    public static void safeReportData(boolean isReport, String module, int uiClientSendTime, long clientSeq, int errorCode, int uiServerTime,
                                      int iGuidType, String key, String errorInfo,
                                      String userData, short port, String ip, int extraUINeedByGuid,
                                      String appId, String wnsDetail) {
        // Reports made before setAppInfo has finished are dropped.
        if (sHasSetAppInfo) {
            WnsNative.safeReportData(isReport, module, uiClientSendTime, clientSeq, errorCode, uiServerTime,
                    iGuidType, key, errorInfo, userData, port, ip, extraUINeedByGuid, appId, wnsDetail);
        }
    }

    private static String getReportFileName() {
        String currentName = AppContextHolder.getProcessName();
        if (currentName == null) {
            // Example names: a null process name gives report_unknown.data, "" gives
            // report_app.data, "service" gives report.data, and "push" gives report_push.data.
            return "report_unknown.data";
        }

        if ("".equals(currentName)) {
            return "report_app.data";
        }

        if ("service".equals(currentName)) {
            return "report.data";
        }

        return "report_" + currentName + ".data";
    }

    private static final List<RuntimeStateListener> RUNTIME_STATE_LISTENERS = new ArrayList();
    /**
     * Starts as Background to match the background start time set in the static block.
     */
    private static RuntimeState LAST_STATE = RuntimeState.Background;
    private static volatile QuicPathDataSource sQuicPathDataSource = null;

    private static volatile ClientDataSource sClientDataSource = null;

    public static void setQuicPathDataSource(QuicPathDataSource source) {
        sQuicPathDataSource = source;
    }

    public static void tryLoadQuic() {
        // The volatile field is read once into a local, so the null check and getPath use the same
        // source.
        QuicPathDataSource source = sQuicPathDataSource;
        String path = source != null ? source.getPath() : "";
        // Nothing is loaded when no source is registered or its path is empty.
        if (!TextUtils.isEmpty(path)) {
            WnsNative.nativeLoadQuic(path);
        }
    }

    public static void setClientDataSource(ClientDataSource source) {
        sClientDataSource = source;
    }

    public static Client getClientByDataSource() {
        ClientDataSource source = sClientDataSource;
        // Returns null when no data source has been registered.
        return source == null ? null : source.getClient();
    }

    public interface QuicPathDataSource {
        String getPath();
    }

    public interface ClientDataSource {
        Client getClient();
    }
}
