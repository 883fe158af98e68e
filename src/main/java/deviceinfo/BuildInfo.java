/*
 * Lazily reads and caches device build fields from android.os.Build in static fields, with each
 * getter synchronized on the class so the first read and store happen together. The getters share
 * no state with each other, and any can be called first. getInstalledPackages performs no package
 * query.
 */
package deviceinfo;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.tencent.component.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class BuildInfo {
    /**
     * An empty string marks a field as not yet read, so a Build value that is itself empty is read
     * again on every call.
     */
    public static String manufacturer = "";
    public static String model = "";
    public static String brand = "";
    public static String hardware = "";
    public static String release = "";
    /**
     * Zero marks the SDK level as not yet read; it is replaced by Build.VERSION.SDK_INT on the
     * first getSdkInt call.
     */
    public static int sdkInt = 0;

    synchronized public static String getManufacturer() {
        if (manufacturer.isEmpty()) {
            manufacturer = Build.MANUFACTURER;
        }
        return manufacturer;
    }

    synchronized public static String getModel() {
        if (model.isEmpty()) {
            model = Build.MODEL;
        }
        return model;
    }

    synchronized public static String getBrand() {
        if (brand.isEmpty()) {
            brand = Build.BRAND;
        }
        return brand;
    }

    synchronized public static String getHardware() {
        if (hardware.isEmpty()) {
            hardware = Build.HARDWARE;
        }
        return hardware;
    }

    synchronized public static String getRelease() {
        if (release.isEmpty()) {
            release = Build.VERSION.RELEASE;
        }
        return release;
    }

    synchronized public static int getSdkInt() {
        if (sdkInt == 0) {
            sdkInt = Build.VERSION.SDK_INT;
        }
        return sdkInt;
    }

    /**
     * Logs the call and returns a new empty list; neither pkgMgr nor flags is used, so callers
     * always get zero packages.
     */
    public static List<PackageInfo> getInstalledPackages(PackageManager pkgMgr, int flags) {
        LogUtil.i("PrivateInfoStatic", "getInstalledPackages");
        return new ArrayList<>();
    }
}
