/*
 * Returns device identifiers as a two-column (type, value) cursor. Each identifier is loaded
 * lazily and cached both in volatile fields and in a private SharedPreferences file named after
 * the class. query fills the Android ID, MAC and telephony identifiers through synchronized init
 * methods that share one Editor, applies the Editor once, and emits one row per identifier; update
 * reruns only the telephony step. Each init method checks the field, then the preference cache,
 * and calls a system API only when both are empty. Any Throwable is caught and logged, leaving the
 * value as it was.
 */
package com.lordaren.town.privacy;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;

import com.lordaren.modular.common.base.util.ProcessUtils;
import app.loader.FileUtils2;
import app.permission.PermissionUtil;

import java.io.File;
import java.net.NetworkInterface;
import java.net.SocketException;

/**
 * 用于获取各种机器id等,获取id采用懒加载的做法
 */
public class PrivacyContentProvider extends ContentProvider {
    /**
     * Column order of every returned cursor; each row is {identifier name, value}.
     */
    public static final String[] COLUMNS = new String[]{"type", "value"};

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Each field starts empty, and empty means not loaded, so later calls retry the cache and then
     * the system API. The in-memory values belong to this provider instance.
     */
    public volatile String deviceId = "";
    public volatile String imei = "";
    public volatile String meid = "";
    public volatile String subscriberId = "";
    public volatile String androidId = "";
    public volatile String mac = "";
    /**
     * Never written to preferences; it is recomputed on every initDeviceIds call.
     */
    public volatile String mccMnc = "";
    /**
     * Once getSubscriberId has returned, it is not called again for this provider instance, even
     * if it returned null or empty. The subscriber id is never stored in preferences.
     */
    public volatile boolean subscriberIdFetched = false;


    @Override
    public int delete(@NonNull Uri uri, @Nullable String s, @Nullable String[] strings) {
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues) {
        return null;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection,
                        @Nullable String selection, @Nullable String[] selectionArgs,
                        @Nullable String sortOrder) {
        Context context = getContext();
        MatrixCursor matrixCursor = new MatrixCursor(PrivacyContentProvider.COLUMNS);
        // No lookup is possible without a context, so a cursor holding only the column headers is
        // returned.
        if (context == null) {
            return matrixCursor;
        }
        SharedPreferences pref = context.getSharedPreferences(PrivacyContentProvider.class.getSimpleName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // All three init methods stage writes on the same editor, and the single apply afterwards
        // persists them together asynchronously.
        initAndroidId(pref, editor, context);
        initMac(pref, editor, context);
        initDeviceIds(pref, editor, context);
        editor.apply();
        // Null or empty values are reported as "", so every row has a non-null value; the row
        // order is fixed, with DEVICE_ID always first.
        matrixCursor.addRow(new String[]{"DEVICE_ID", TextUtils.isEmpty(deviceId) ? "" : deviceId});
        matrixCursor.addRow(new String[]{"IMEI", TextUtils.isEmpty(imei) ? "" : imei});
        matrixCursor.addRow(new String[]{"MEID", TextUtils.isEmpty(meid) ? "" : meid});
        matrixCursor.addRow(new String[]{"SUBSCRIBER_ID", TextUtils.isEmpty(subscriberId) ? "" : subscriberId});
        matrixCursor.addRow(new String[]{"MAC", TextUtils.isEmpty(mac) ? "" : mac});
        matrixCursor.addRow(new String[]{"android_id", TextUtils.isEmpty(androidId) ? "" : androidId});
        matrixCursor.addRow(new String[]{"MCC_MNC", TextUtils.isEmpty(mccMnc) ? "" : mccMnc});
        Log.i("PrivacyContentProvider", "query -> processName = " + ProcessUtils.getCurrentProcessName(context));
        return matrixCursor;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues contentValues, @Nullable String s,
                      @Nullable String[] strings) {
        // Ignores values and selection and always returns 0. It only reruns initDeviceIds, so
        // identifiers skipped by an earlier call, such as one made before READ_PHONE_STATE was
        // granted, are tried again.
        Context context = getContext();
        if (context == null) {
            return 0;
        }
        SharedPreferences pref = context.getSharedPreferences(PrivacyContentProvider.class.getSimpleName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        initDeviceIds(pref, editor, context);
        editor.apply();
        Log.i("PrivacyContentProvider", "update done");
        return 0;
    }

    public final synchronized void initAndroidId(SharedPreferences pref, SharedPreferences.Editor editor, Context context) {
        String cachedAndroidId;
        try {
            // Lookup order: in-memory field, then the cached "android_id" preference, then
            // Settings.Secure.
            if (TextUtils.isEmpty(androidId)) {
                cachedAndroidId = pref.getString("android_id", "");
                if (!cachedAndroidId.isEmpty()) {
                    androidId = cachedAndroidId;
                } else {
                    Log.i("PrivacyContentProvider", "initAndroidId -> cachedAndroidID is empty, call system api getAndroidId");
                    androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            }
        } catch (Throwable t) {
            Log.i("PrivacyContentProvider", "error when get android id -> " + t);
        }
        // Runs even after an exception and writes back whatever the field holds, which can be null
        // if Settings.Secure returned null.
        editor.putString("android_id", androidId);
    }

    /**
     * 读取imei
     */
    public final synchronized void initDeviceIds(SharedPreferences pref, SharedPreferences.Editor editor, Context context) {
        String cachedDeviceId;
        String cachedImei;
        String cachedMeid;
        // Local copy that shadows the field. It collects this call's result and is copied into the
        // field at the end, so the field is replaced on every call, even with null if
        // getSimOperator failed or found nothing.
        String mccMnc = null;
        try {
            boolean hasPermission = PermissionUtil.hasPermission(Manifest.permission.READ_PHONE_STATE);
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                // A null TelephonyManager makes this throw. The inner catch logs it, mccMnc stays
                // null, and the flow continues to the checks below.
                mccMnc = telephonyManager.getSimOperator();
            } catch (Throwable throwable) {
                LogUtil.e("PrivacyContentProvider", "error when get mcc mnc -> " + throwable);
            }
            // On Android 10 (Q) and later, or without READ_PHONE_STATE, no device identifier is
            // requested; only the SIM operator above is read.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || !hasPermission) {
                Log.i("PrivacyContentProvider", "initImei -> no permission or Build.VERSION.SDK_INT >= 29");
            } else if (telephonyManager != null) {
                if (TextUtils.isEmpty(deviceId)) {
                    cachedDeviceId = pref.getString("DEVICE_ID", "");
                    if (!cachedDeviceId.isEmpty()) {
                        deviceId = cachedDeviceId;
                    } else {
                        Log.i("PrivacyContentProvider", "initIMEIs -> cachedDeviceId is empty, call system api getDeviceId");
                        deviceId = telephonyManager.getDeviceId();
                    }
                }

                // Subscriber id skips the preference cache and lives only in memory.
                if (TextUtils.isEmpty(subscriberId) && !subscriberIdFetched) {
                    Log.i("PrivacyContentProvider", "initIMEIs -> originalSubscriberId is empty, call system api getSubscriberId");
                    subscriberId = telephonyManager.getSubscriberId();
                    subscriberIdFetched = true;
                    // Derives mccMnc from the IMSI only when the SIM operator gave nothing, and
                    // only on the call that actually fetches the subscriber id. For example,
                    // "310260123456789" gives "31026".
                    if (TextUtils.isEmpty(mccMnc) && !TextUtils.isEmpty(subscriberId)) {
                        // MCC + MNC are the first five digits of the IMSI
                        if (subscriberId.length() >= 5) {
                            mccMnc = subscriberId.substring(0, 5);
                        }
                    }
                }

                // getImei and getMeid need API 26 (O), so on older versions these fields stay
                // empty.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && TextUtils.isEmpty(imei)) {
                    cachedImei = pref.getString("IMEI", "");
                    if (!cachedImei.isEmpty()) {
                        imei = cachedImei;
                    } else {
                        Log.i("PrivacyContentProvider", "initIMEIs -> cachedImei is empty, call system api getImei");
                        imei = telephonyManager.getImei();
                    }
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && TextUtils.isEmpty(meid)) {
                    cachedMeid = pref.getString("MEID", "");
                    if (!cachedMeid.isEmpty()) {
                        meid = cachedMeid;
                    } else {
                        Log.i("PrivacyContentProvider", "initIMEIs -> cachedMeid is empty, call system api getMeid");
                        meid = telephonyManager.getMeid();
                    }
                }
            }
        } catch (Throwable t) {
            Log.i("PrivacyContentProvider", "error when get imei -> " + t);
        }
        // Runs after the try, so even after a failure the three identifiers are written back with
        // their current values.
        this.mccMnc = mccMnc;
        editor.putString("DEVICE_ID", deviceId);
        editor.putString("IMEI", imei);
        editor.putString("MEID", meid);
    }

    /**
     * 读取mac
     */
    public final synchronized void initMac(SharedPreferences pref, SharedPreferences.Editor editor, Context context) {
        try {
            // Skips resolveMac once a non-empty MAC is in memory; an exception such as
            // SocketException from resolveMac leaves mac unchanged.
            if (TextUtils.isEmpty(mac)) {
                mac = resolveMac(pref, context);
            }
        } catch (Throwable t) {
            Log.i("PrivacyContentProvider", "error when get mac -> " + t);
        }
        editor.putString("MAC", mac);
    }

    public final String resolveMac(SharedPreferences pref, Context context) throws SocketException {
        String macStr;
        // Order: the cached "MAC" preference, then, on Android M and later, two sysfs address
        // files and then the wlan0 NetworkInterface; before M, the WifiManager connection info.
        // Returns "" when none of these gives a value.
        macStr = pref.getString("MAC", "");
        if (!macStr.isEmpty()) {
            Log.i("PrivacyContentProvider", "initMac -> cachedMac is not empty");
            return macStr;
        } else {
            macStr = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] paths = new String[]{"/sys/class/net/wlan0/address", "/sys/devices/virtual/net/wlan0/address"};

                for (int i = 0; i < paths.length; ++i) {
                    // The first non-empty file content wins and is lowercased.
                    macStr = FileUtils2.INSTANCE.readFile(new File(paths[i])).trim();
                    if (macStr.length() > 0) {
                        macStr = macStr.toLowerCase();
                        break;
                    }
                }

                if (TextUtils.isEmpty(macStr)) {
                    // Consulted only when neither file gave a value; a missing wlan0 interface
                    // returns "".
                    NetworkInterface networkinterface = NetworkInterface.getByName("wlan0");
                    if (networkinterface == null) {
                        return macStr;
                    } else {
                        byte[] byMac = networkinterface.getHardwareAddress();
                        Log.i("PrivacyContentProvider", "initMAC -> cachedMac is empty, call system api getHardwareAddress");
                        if (byMac != null && byMac.length != 0) {
                            // This path yields uppercase hex from bytesToMacString, while the file
                            // and WifiManager paths lowercase their results.
                            macStr = bytesToMacString(byMac).toString();
                        }
                        return macStr;
                    }
                } else {
                    return macStr;
                }
            } else {
                WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (manager != null) {
                    WifiInfo wifiInfo = manager.getConnectionInfo();
                    Log.i("PrivacyContentProvider", "initMAC -> cachedMac is empty, call system api getConnectionInfo");
                    if (wifiInfo != null && wifiInfo.getMacAddress() != null) {
                        macStr = wifiInfo.getMacAddress().toLowerCase();
                    }
                }
                return macStr;
            }
        }
    }

    /**
     * Formats the bytes as colon-separated uppercase hex pairs.
     *
     * @param macData hardware address bytes
     */
    public final StringBuilder bytesToMacString(byte[] macData) {
        StringBuilder sb = new StringBuilder();
        for (byte b : macData) {
            // %02X on a byte prints its unsigned two-digit value. For example, bytes {0x0A, (byte)
            // 0xFF} become "0A:FF:", and dropping the trailing colon gives "0A:FF".
            sb.append(String.format("%02X:", b));
        }
        // An empty array gives an empty builder, with no character removed.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb;
    }
}
