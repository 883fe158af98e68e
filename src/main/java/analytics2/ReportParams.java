/*
 * Keeps report fields as a string map that is read from and written back to a
 * "key=value&key=value" string, and fills it from device, build, CPU, display and network queries.
 * Every write goes through putValue, which skips empty keys, empty values and values equal to the
 * stored one. Only writes with markChanged set raise the changed flag, which consumeChanged reads
 * and clears. The black-key set, copied in by setBlackKeys, is checked only by putLazy.
 */
package analytics2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import deviceinfo.BuildInfo;
import network.NetworkUtils2;
import statistics.ContextUtil;
import statistics.CpuUtil;
import statistics.DeviceInfo;

public class ReportParams {
    public final HashSet<String> blackKeys = new HashSet<>();
    public volatile boolean changed = false;

    public final HashMap<String, String> params = new HashMap<>();
    public volatile boolean androidReported = false;

    public interface ValueProvider {
        String get();
    }

    // parses a "key=value&key=value" string
    public ReportParams(String query) {
        // Pairs that do not split into exactly two non-empty parts are dropped. For example
        // "a=1&b=2" gives a→1 and b→2, but "c=x=y" splits into three parts and "d=" into one,
        // because split drops trailing empty strings.
        if (!TextUtils.isEmpty(query)) {
            String[] pairs = query.split("&");
            if (pairs.length != 0) {
                for (String pair : pairs) {
                    if (!TextUtils.isEmpty(pair)) {
                        String[] keyValue = pair.split("=");
                        if (keyValue.length == 2 && !TextUtils.isEmpty(keyValue[0]) && !TextUtils.isEmpty(keyValue[1])) {
                            this.params.put(keyValue[0], keyValue[1]);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when the map was written. An empty value never removes an existing entry:
     * with n→wifi stored, putIfChanged("n","") returns false and n stays wifi.
     */
    public boolean putIfChanged(String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value) || value.equals(this.params.get(key))) {
            return false;
        }
        this.params.put(key, value);
        return true;
    }

    public void setBlackKeys(HashSet<String> keys) {
        this.blackKeys.clear();
        this.blackKeys.addAll(keys);
    }

    public void putValue(String key, String value, boolean markChanged) {
        if (putIfChanged(key, value) && markChanged) {
            this.changed = true;
        }
    }

    public boolean consumeChanged() {
        boolean wasChanged = this.changed;
        if (wasChanged) {
            this.changed = false;
        }
        return wasChanged;
    }

    public void collectAll() {
        addDeviceFields();
        addNetworkName();
        addAndroidId();
    }

    /**
     * androidReported is set only after put returns, so if getAndroidId throws, the next call
     * tries again. Once it is set, the id is never read again for this object.
     */
    public void addAndroidId() {
        if (!this.androidReported) {
            try {
                put("android", DeviceInfo.getAndroidId());
                this.androidReported = true;
            } catch (Throwable unused) {
            }
        }
    }

    public String getValue(String key) {
        return this.params.get(key);
    }

    /**
     * Entry order follows HashMap iteration, and keys and values are written as-is. Parsing the
     * result back gives the same map only when none of them contains & or =. An empty map gives
     * "".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : this.params.entrySet()) {
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());
            sb.append("&");
        }
        // Removes the single trailing & left by the loop.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * The provider runs only for keys outside blackKeys, so the lookup for a black-listed key
     * never happens.
     */
    public void putLazy(String key, ValueProvider valueProvider) {
        if (!this.blackKeys.contains(key)) {
            put(key, valueProvider.get());
        }
    }

    public void addDeviceFields() {
        Context context = ContextUtil.getContext();
        DisplayMetrics displayMetrics = DeviceInfo.getDisplayMetrics(context);
        put("i", DeviceInfo.getImei("N/A"));
        put("m", BuildInfo.getModel());
        put("o", Build.VERSION.RELEASE);
        put("a", Build.VERSION.SDK_INT + "");
        put("sc", DeviceInfo.isExternalStorageMounted() ? "1" : "0");
        put("sd", "0");
        put("p", displayMetrics.widthPixels + "*" + displayMetrics.heightPixels);
        put("f", BuildInfo.getManufacturer());
        put("d", displayMetrics.density + "");
        put("pid", context.getPackageName());
        put("rom", DeviceInfo.getBuildDescription());
        put("sig", DeviceInfo.getAppSignatureMd5(context));
        putLazy("mac", new ValueProvider() {
            @Override
            public String get() {
                return DeviceInfo.getMacAddress();
            }
        });
        put("sdk", ReportClient.getInstance().getVersion());
        put("cn", CpuUtil.getCpuCount() + "");
        put("cf", CpuUtil.getMaxCpuFrequency() + "");
        put("mem", DeviceInfo.getTotalMemory() + "");
        put("ca", Build.CPU_ABI);
        String[] cpuInfo = DeviceInfo.getCpuInfo();
        // pc and hd are added only when getCpuInfo returns at least two entries; any further
        // entries are ignored.
        if (cpuInfo.length >= 2) {
            put("pc", cpuInfo[0]);
            put("hd", cpuInfo[1]);
        }
        put("opgl", DeviceInfo.getGlEsVersion() + "");
        put("voice", DeviceInfo.getTalkbackStatus());
    }

    public void put(String key, String value) {
        putValue(key, value, true);
    }

    public void addNetworkName() {
        // markChanged is false, so a new network name updates the map without causing a save by
        // itself. It is still persisted with the next save that another change triggers, because
        // toString writes every entry.
        putValue("n", NetworkUtils2.getNetworkName(), false);
    }
}
