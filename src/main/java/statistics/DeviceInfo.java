/*
 * Static getters for the device report. Most read the system through ContextUtil's context and
 * fall back to 0, "0", "" or null when none is set. The id fields are volatile statics the app
 * assigns. Of these, only getAndroidId ever asks the system, and only while androidId is null and
 * disabled is false.
 */
package statistics;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.accessibility.AccessibilityManager;

import java.security.MessageDigest;

/**
 * The device fields of the device report. The ids (IMEI, serial, MAC, Android id) are the ones the
 * app hands in; once disabled, nothing is read from the system for them.
 */
public class DeviceInfo {
    public static volatile String imei;
    public static volatile String serialNumber;
    public static volatile String macAddress;
    public static volatile String androidId;
    public static volatile boolean disabled;

    public static void setDisabled(boolean value) {
        disabled = value;
    }

    public static String getImei(String defaultValue) {
        // A null or empty imei both give defaultValue: "" with "unknown" gives "unknown".
        return imei == null || imei.isEmpty() ? defaultValue : imei;
    }

    public static String getMacAddress() {
        return macAddress;
    }

    public static String getAndroidId() {
        // An assigned id is returned even while disabled; disabled with no id gives null.
        if (androidId != null || disabled) {
            return androidId;
        }
        Context context = ContextUtil.getContext();
        // Not cached, so every call without an assigned id asks Settings again.
        return context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static boolean isExternalStorageMounted() {
        // Only the exact mounted state counts; read-only mounted storage gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getBuildDescription() {
        return Build.DISPLAY;
    }

    /**
     * MD5 of the app's first signing certificate, in hex; "" when it can't be read.
     */
    public static String getAppSignatureMd5(Context context) {
        try {
            // Only the first certificate is hashed, so additional signers do not change the
            // result.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("MD5").digest(info.signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x gives two lowercase digits per byte, treated as unsigned: byte 10 gives 0a,
                // and byte -1 gives ff. The 16-byte MD5 becomes 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Total memory in bytes.
     */
    public static long getTotalMemory() {
        Context context = ContextUtil.getContext();
        if (context == null) {
            return 0L;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.totalMem;
    }

    /**
     * The processor's name and its hardware name.
     */
    public static String[] getCpuInfo() {
        // The first supported ABI stands in as the processor name, for example arm64-v8a; an empty
        // ABI list gives "".
        return new String[]{Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "", Build.HARDWARE};
    }

    public static int getGlEsVersion() {
        Context context = ContextUtil.getContext();
        if (context == null) {
            return 0;
        }
        ConfigurationInfo info = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getDeviceConfigurationInfo();
        // reqGlEsVersion packs the major version in the upper 16 bits and the minor in the lower:
        // 0x30002 is 3.2.
        return info == null ? 0 : info.reqGlEsVersion;
    }

    /**
     * "1" when touch exploration (a screen reader) is on, else "0".
     */
    public static String getTalkbackStatus() {
        Context context = ContextUtil.getContext();
        if (context == null) {
            return "0";
        }
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // A missing accessibility service also reads as "0".
        return manager != null && manager.isTouchExplorationEnabled() ? "1" : "0";
    }
}
