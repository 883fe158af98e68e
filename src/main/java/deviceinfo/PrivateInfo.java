/*
 * Caches device identifiers read from a content provider, plus the current WiFi BSSID and SSID, in
 * a lazily created singleton. The constructor runs three steps in order: it obtains the
 * application context, reads key/value rows from the provider, then reads WiFi info. Both reading
 * steps return early when the context is missing, so every identifier stays an empty string.
 * resetImei runs only after all rows are read, because it derives values from deviceId and imei.
 * Build-related getters delegate to BuildInfo rather than to fields.
 */
package deviceinfo;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;

import app.context.AppContext;

/**
 *  缓存的设备敏感信息，从 PrivacyContentProvider 及当前 WiFi 连接读取
 */
@SuppressWarnings("WeakerAccess")
public class PrivateInfo {

    /**
     * Holds the shared instance; it is public, so setting it to null makes the next getInstance
     * build and reload a fresh object.
     */
    public static PrivateInfo instance = null;
    public Context context;
    public ContentResolver resolver;

    public final String tag = "PrivateInfo";

    public String androidId = "";

    public String deviceId = "";

    public String imei = "";

    /**
     * Written only by resetImei, and only below API 26; otherwise it stays empty.
     */
    public String imei2 = "";

    public String subscriberId = "";

    public String meid = "";

    public String mac = "";

    public String mccMnc = "";

    public String wifiMac = "";

    public String wifiSsid = "";

    public PrivateInfo() {
        initContext();
        loadCachedInfo();
        initWifiInfo();
        Log.i(tag, "PrivateInfo -> loaded");
    }

    /**
     * Synchronized so concurrent first callers construct the object, and run the provider query,
     * only once.
     */
    public static synchronized PrivateInfo getInstance() {
        if (instance == null) {
            instance = new PrivateInfo();
        }
        return instance;
    }

    /**
     * Any Throwable from the context lookup is logged and swallowed, leaving context null, which
     * turns the later loading steps into no-ops.
     */
    public final void initContext() {
        try {
            context = AppContext.getContext();
        } catch (Throwable e) {
            Log.i(tag, "PrivateInfo init failed");
        }
    }

    public final void loadCachedInfo() {
        if (context == null) {
            return;
        }

        if (resolver == null) {
            resolver = context.getContentResolver();
        }

        Uri uri = Uri.parse("content://"
                + "com.tencent.karaoke.permission.PrivacyContentProvider"
                + "/"
                + "private");
        // Each row carries its key in column 0 and its value in column 1. Unknown keys are
        // ignored, and a repeated key overwrites the earlier value. Any Throwable, including a
        // failed query, is logged, and fields read before the failure keep their values.
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            while (cursor.moveToNext()) {
                String key = cursor.getString(0);
                switch (key) {
                    case "IMEI":
                        imei = cursor.getString(1);
                        break;
                    case "DEVICE_ID":
                        deviceId = cursor.getString(1);
                        break;
                    case "SUBSCRIBER_ID":
                        subscriberId = cursor.getString(1);
                        break;
                    case "MEID":
                        meid = cursor.getString(1);
                        break;
                    case "android_id":
                        androidId = cursor.getString(1);
                        break;
                    case "MAC":
                        mac = cursor.getString(1);
                        break;
                    case "MCC_MNC":
                        mccMnc = cursor.getString(1);
                        break;
                }
            }
            // Runs only when the whole cursor was read without throwing; after an error, the imei
            // fallback and the lowercasing are skipped.
            resetImei();
        } catch (Throwable err) {
            Log.e(tag, "initCachedInfo -> " + err);
        }
    }

    public final void initWifiInfo() {
        if (context == null) {
            return;
        }

        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null) {
                    // Each field is overwritten only when the platform returns non-null, so it
                    // otherwise keeps its empty default.
                    if (wifiInfo.getBSSID() != null) {
                        wifiMac = wifiInfo.getBSSID();
                    }
                    if (wifiInfo.getSSID() != null) {
                        wifiSsid = wifiInfo.getSSID();
                    }
                }
            }
        } catch (Throwable ignored) {
        }

        Log.i(tag, "initWifiMacAddress done");
        Log.i(tag, "initWifiSSID -> " + wifiSsid);
    }

    /**
     * When the provider gave no IMEI, the lowercased device id is used instead; for example,
     * "ABC123" becomes "abc123". Below API 26, meid and imei2 are both overwritten with that imei,
     * replacing any MEID row. subscriberId is always lowercased.
     */
    public final void resetImei() {
        if (imei.isEmpty()) {
            imei = deviceId.toLowerCase();
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            meid = imei2 = imei;
        }
        subscriberId = subscriberId.toLowerCase();

        Log.i(tag, "resetImeiInfo done");
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getBrand() {
        return BuildInfo.getBrand();
    }

    public String getHardware() {
        return BuildInfo.getHardware();
    }

    public String getImei() {
        return imei;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public String getMac() {
        return mac;
    }

    public String getManufacturer() {
        return BuildInfo.getManufacturer();
    }

    public String getMccMnc() {
        return mccMnc;
    }

    public String getModel() {
        return BuildInfo.getModel();
    }

    public String getOsVersion() {
        return BuildInfo.getRelease();
    }

    public int getSdkInt() {
        return BuildInfo.getSdkInt();
    }
}
