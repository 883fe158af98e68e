/*
 * Gathers device identifiers and settings into the shared report parameters and turns them into a
 * cached query string. One instance is created eagerly in a static field, and initialize() sets up
 * the report client and then forces a first build. Later buildQuery calls return the cached string
 * until forceRebuild is passed, or until putExtra, setExtra or clearCache set it back to null. The
 * android id and imsi come from an optional injected QimiCallback first and from platform APIs
 * otherwise. The derived udid is kept in a static field for the life of the process. buildQuery,
 * putExtra and getAndroidId are synchronized on the instance; setExtra and clearCache are not.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.WorkerThread;
import androidx.core.content.ContextCompat;

import com.tencent.component.utils.LogUtil;
import com.tencent.wns.data.Client;
import com.tencent.wns.service.WnsGlobal;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import analytics2.ReportClient;
import analytics2.ReportParams;
import appcontext.AppContextHolder;
import app.country.CountryUtil;
import deviceinfo.BuildInfo;
import app.locale.LanguageUtil;
import app.log3.WnsLogger;
import netinfo.NetworkState;
import netinfo.NetworkStateListener;
import netinfo.NetworkStatus;
import statistics.DeviceInfo;

public class DeviceInfoProvider implements NetworkStateListener {

    /**
     * Built during class initialization, so loading the class also runs the constructor and its
     * listener registration.
     */
    public static DeviceInfoProvider instance = new DeviceInfoProvider();

    // Registers for network state changes.
    public DeviceInfoProvider() {
        NetworkState.addListener(this);
    }

    /**
     * Sent as pt; a null value is sent as the literal string null.
     */
    public String pageType;
    /**
     * Last string produced by buildQuery; null or empty forces the next call to rebuild.
     */
    public String cachedQuery = null;
    public long lastBuildTime = 0;
    /**
     * Default sent as area; on platform 2 the country id may overwrite it in the same build.
     */
    public String area = "0";
    /**
     * Sent as q, and also used as i when no usable imei is present; null is sent as N/A.
     */
    public String extra = "N/A";
    /**
     * Copied into the report on every build; entries whose key or value is null or empty are
     * skipped.
     */
    public Map<String, String> extras = new HashMap<String, String>();
    /**
     * Resolved by buildQuery only while empty; after the first attempt it holds either an id or
     * N/A, so the lookup is not repeated.
     */
    public String imsi = null;
    synchronized public static DeviceInfoProvider getInstance() {
        return instance;
    }

    /**
     * Host-supplied source of ids; when set, getAndroidId, getImsi, getProviderChannel and the
     * imsi lookup read from it before any platform API.
     */
    public interface QimiCallback {
        String getChannel();

        String getImei();

        String getAndroidId();

        String getImsi();

        String getMacAddress();
    }

    /**
     * Set by computeUdid on success and reused afterwards; empty or null means not yet computed or
     * failed, which makes the next call compute again.
     */
    public static String cachedUdid = null;
    public static volatile QimiCallback provider = null;
    /**
     * A null argument is ignored, so an installed provider cannot be cleared here. Its values are
     * copied into DeviceInfo once, at set time; DeviceInfo.serialNumber receives the provider's
     * getImsi value.
     */
    public static void setProvider(QimiCallback provider) {
        if (provider != null) {
            DeviceInfoProvider.provider = provider;
            DeviceInfo.imei = provider.getImei();
            DeviceInfo.serialNumber = provider.getImsi();
            DeviceInfo.macAddress = provider.getMacAddress();
            DeviceInfo.androidId = provider.getAndroidId();
            DeviceInfo.setDisabled(true);
        }
    }

    /**
     * tvbsFlag, tvdtValue, fValue and mValue are reported only for client id 1000438; see
     * buildQuery.
     */
    public static volatile boolean tvbsFlag = false;
    public static volatile String tvdtValue = null;

    public static volatile String fValue = null;
    public static volatile String mValue = null;

    public static String cachedGoogleId = null;

    /**
     * Maps null or empty to "", so tvdt is always written as a non-null string.
     */
    public static String getTvdt() {
        if (TextUtils.isEmpty(tvdtValue)) {
            return "";
        }
        return tvdtValue;
    }

    public static String getTvbsFlagText() {
        if (tvbsFlag) {
            return "yes";
        } else {
            return "no";
        }
    }

    /**
     * Reads pre_google_id from the preferences file named after the package plus _preferences.
     * Only a non-empty value is cached. An empty or missing value returns UnKnown without caching,
     * so the file is read again next time. isEmptyValue treats UnKnown as missing because it
     * compares ignoring case.
     */
    public static String getGoogleId() {
        if (cachedGoogleId != null) {
            return cachedGoogleId;
        }

        String sharePreferencesName = AppContextHolder.getContext().getPackageName() + "_preferences";
        SharedPreferences prefs = AppContextHolder.getContext().getSharedPreferences(sharePreferencesName, Context.MODE_PRIVATE);
        if (prefs != null) {
            String googleID = prefs.getString("pre_google_id", "");
            if (googleID.equals("")) {
                return "UnKnown";
            } else {
                cachedGoogleId = googleID;
                return cachedGoogleId;
            }
        }

        return "UnKnown";

    }

    /**
     * Reads mac, android and i from the shared report params and delegates to computeUdid; any
     * exception yields "". Once cachedUdid is set, these inputs no longer affect the result.
     */
    public static String getUdid() {
        try {
            ReportParams params = getInstance().getEditor();
            String mac = params.getValue("mac");
            String android = params.getValue("android");
            String imei = params.getValue("i");
            return computeUdid(mac, android, imei);
        } catch (Exception e) {
            return "";
        }
    }

    // Upper-case hex MD5 of the id, digits derived from build properties, the android id and the mac.
    public static String computeUdid(String mac, String android, String imei) {
        String udid = "";
        // A cached value wins regardless of the arguments, so the udid stays fixed for the process
        // once computed.
        if (!TextUtils.isEmpty(cachedUdid)) {
            udid = cachedUdid;
        } else {
            try {
                // Falls back to extra; if extra is null too, the concatenation below starts with
                // the literal text null.
                if (TextUtils.isEmpty(imei)) {
                    imei = getInstance().getExtra();
                }
                // String concatenation runs left to right, so each length % 10 is appended as one
                // digit rather than summed. With 13 properties this gives 15 characters. Example:
                // a BOARD of length 12 contributes the digit 2.
                String imeiStr = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10
                        + Build.DISPLAY.length() % 10 + Build.HOST.length() % 10 + Build.ID.length() % 10 + BuildInfo.getManufacturer().length() % 10
                        + BuildInfo.getModel().length() % 10 + Build.PRODUCT.length() % 10 + Build.TAGS.length() % 10 + Build.TYPE.length() % 10 + Build.USER.length() % 10;
                // An empty android id or mac is written as the literal null.
                imei += imeiStr + (TextUtils.isEmpty(android) ? "null" : android) +
                        (TextUtils.isEmpty(mac) ? "null" : mac);

                byte[] imeiByte = imei.getBytes();
                int imeiLength = imei.length();
                final MessageDigest digest;
                try {
                    digest = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                    // Without MD5 the unhashed concatenation is returned and nothing is cached.
                    return imei;
                }
                digest.update(imeiByte, 0, imeiLength);
                byte[] d = digest.digest();
                cachedUdid = "";
                // Each digest byte becomes two hex digits, with values 0 to 15 padded by a leading
                // zero (byte 0x0A gives "0a", later "0A"). The 16 MD5 bytes therefore give 32
                // characters.
                for (int j = 0; j < d.length; j++) {
                    int v = d[j] & 0xFF;
                    if (v <= 15) {
                        cachedUdid += "0";
                    }
                    cachedUdid += Integer.toHexString(v);
                }
                cachedUdid = cachedUdid.toUpperCase();
                udid = cachedUdid;
            } catch (Throwable e) {
                // Any failure, such as a null build property, leaves the cache empty so the next
                // call retries; this call returns "".
                cachedUdid = "";
            }
        }
        return udid;
    }

    public String androidId = null;

    /**
     * A provider is consulted on every call and its answer is not cached. Otherwise the first
     * non-empty Settings.Secure value is kept in androidId. A failure is logged and the current
     * androidId, possibly null, is returned.
     */
    synchronized public String getAndroidId() {
        if (provider != null) {
            return provider.getAndroidId();
        }
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        try {
            Context context = AppContextHolder.getContext();
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        } catch (Exception e) {
            WnsLogger.warnWithCause(TAG, "get android id failed,do something", e);
        }
        return androidId;
    }

    /**
     * Returns the cached query unless it is null or empty or forceRebuild is true. Without a
     * context it returns the old cache, which may be null. Otherwise it fills the shared
     * ReportParams, hands them to ReportClient and caches their text.
     */
    synchronized public String buildQuery(boolean forceRebuild) {
        if (cachedQuery != null && cachedQuery.length() > 0 && !forceRebuild) {
            return cachedQuery;
        }
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return cachedQuery;
        }
        // Provider first, then the telephony service, but only if READ_PHONE_STATE is granted;
        // exceptions from getSubscriberId are ignored.
        if (TextUtils.isEmpty(imsi)) {
            if (provider != null) {
                imsi = provider.getImsi();
            }
            if (TextUtils.isEmpty(imsi)) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (hasPermission(context, android.Manifest.permission.READ_PHONE_STATE)) {
                    try {
                        imsi = tm.getSubscriberId();
                    } catch (Exception e) {
                    }
                }
            }
            // Storing N/A marks the lookup as done, so later builds skip it even if permission is
            // granted afterwards.
            imsi = (TextUtils.isEmpty(imsi)) ? "N/A" : imsi;
        }

        ReportParams editor = getInstance().getEditor();
        String mac = editor.getValue("mac");
        String android = editor.getValue("android");
        String imei = editor.getValue("i");
        String udid = computeUdid(mac, android, imei);

        editor.put("udid", udid);

        editor.put("q", (extra == null) ? "N/A" : extra);
        editor.put("pt", (pageType == null) ? "null" : pageType);
        // This is the instance default; on platform 2 it may be replaced below by the country id.
        editor.put("area", (getArea()));
        editor.put("imsi", imsi);

        Set<Map.Entry<String, String>> entries = getExtras().entrySet();
        Iterator<Map.Entry<String, String>> itr = entries.iterator();
        while (itr.hasNext()) {
            Map.Entry<String, String> entry = itr.next();
            String key = entry.getKey();
            String value = entry.getValue();
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                editor.putIfChanged(key, value);
            }
        }

        // imei is the value read before this build; when it is empty, N/A or unknown, i becomes
        // extra, or N/A if extra is empty.
        if (isEmptyValue(imei)) {
            editor.putIfChanged("i",
                    TextUtils.isEmpty(extra) ? "N/A" : extra);
        }

        Client client = WnsGlobal.getClient();

        // The Google id is tried only if i is still missing after the fallback above. With extra
        // empty, i is N/A and the Google id is used when present; with a real extra, i keeps
        // extra.
        if (client != null && client.getPlatform() == 2) {
            try {
                if (isEmptyValue(editor.getValue("i"))) {
                    String googleId = getGoogleId();
                    if (!isEmptyValue(googleId)) {
                        editor.putIfChanged("i", googleId);
                    }
                }
                String lang = LanguageUtil.getUserLanguage(AppContextHolder.getContext());
                if (!TextUtils.isEmpty(lang)) {
                    editor.putIfChanged("lang", lang);
                }

                String area = CountryUtil.getCountryId();
                if (!TextUtils.isEmpty(area)) {
                    editor.putIfChanged("area", area);
                }

                LogUtil.i(TAG, "lang:" + lang + ", area:" + area);
            } catch (Exception e) {
                // Only logged; fields already written in this block stay in the params.
                Log.e(TAG, "send lang and area exception occur!!");
                e.printStackTrace();
            }
        }

        // For this client id, f and m are added only when non-empty, while tvbs and tvdt are
        // always written.
        if (client != null && client.getClientId() == 1000438) {
            if (!TextUtils.isEmpty(fValue)) {
                editor.putIfChanged("f", fValue);
            }
            if (!TextUtils.isEmpty(mValue)) {
                editor.putIfChanged("m", mValue);
            }
            editor.putIfChanged("tvbs", getTvbsFlagText());
            editor.putIfChanged("tvdt", getTvdt());
        }

        ReportClient.getInstance().flushIfChanged(editor);


        // editor is the params object obtained from ReportClient, so the string also holds values
        // other callers put there.
        cachedQuery = editor.toString();
        return cachedQuery;
    }

    /**
     * Returns the IMSI from the provider if one is set, otherwise the cached imsi.
     */
    public String getImsi() {
        // Unlike buildQuery this never queries the telephony service, so before the first build it
        // can return null.
        if (provider != null) {
            return provider.getImsi();
        }
        return imsi;
    }

    @Override
    public void onNetworkStateChanged(NetworkStatus old, NetworkStatus curr) {
    }

    /**
     * Resets the device fields of the report parameters and clears the cached query.
     */
    @WorkerThread
    public void clearCache() {
        final ReportParams params;
        final ReportClient client;

        client = ReportClient.getInstance();
        params = client.getParams();
        params.addDeviceFields();

        ReportClient.getInstance().flushIfChanged(params);

        // The query is rebuilt on the next buildQuery call
        cachedQuery = null;
    }

    /**
     * An exception during the check is logged and treated as not granted.
     */
    public final boolean hasPermission(Context context, String permission) {
        try {
            int result = ContextCompat.checkSelfPermission(context, permission);

            return (result == PackageManager.PERMISSION_GRANTED);
        } catch (Exception e) {
            Log.i(TAG, "check permission exception:" + e);
        }
        return false;
    }

    /**
     * Sets up the device report with the app's context, then builds the query once.
     */
    public void initialize() {
        ReportClient.getInstance().init(AppContextHolder.getContext());
        // Forcing the rebuild discards any query cached before initialization.
        buildQuery(true);
    }

    /**
     * Clearing the cache makes the next buildQuery include the entry; a null value is stored but
     * skipped when building.
     */
    synchronized public void putExtra(String key, String value) {
        extras.put(key, value);
        cachedQuery = null;
    }

    /**
     * A null value is later sent as N/A for q and treated as missing for the i fallback.
     */
    public void setExtra(String val) {
        extra = val;
        cachedQuery = null;
    }

    /**
     * Returns the live map, not a copy, so changes made through it do not clear cachedQuery.
     */
    public Map getExtras() {
        return extras;
    }

    private static final String TAG = "DeviceInfos";

    /**
     * Null when no provider is installed.
     */
    public String getProviderChannel() {
        String channel = null;
        if (provider != null) {
            channel = provider.getChannel();
        }
        return channel;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * buildQuery and getUdid both read and write through the params returned here.
     */
    synchronized public ReportParams getEditor() {
        return ReportClient.getInstance().getParams();
    }

    public String getArea() {
        return area;
    }

    /**
     * Treats null, empty, N/A and unknown in any letter case as missing; for example, UnKnown from
     * getGoogleId counts as missing.
     */
    public final boolean isEmptyValue(String strVal) {
        if (TextUtils.isEmpty(strVal) || strVal.equals("N/A") || strVal.equalsIgnoreCase("unknown")) {
            return true;
        } else {
            return false;
        }
    }

}
