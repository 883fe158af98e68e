/*
 * Holds one device's benchmark data, written under the JSON keys given by @SerializedName. Brand,
 * model, SDK level and release are filled from the running device when the object is constructed.
 */
package benchmark;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import deviceinfo.BuildInfo;

public class BenchmarkInfo {
    @SerializedName("brand")
    public final String brand = Build.BRAND;
    /**
     * Copies brand, so brand must stay declared above this field: initializers run in text order,
     * and a brand declared later would still be null here.
     */
    @SerializedName("brand_nick_name")
    public String brandNickName = this.brand;
    @SerializedName("cpu_core_freq")
    public float cpuCoreFreq;
    @SerializedName("cpu_core_num")
    public int cpuCoreNum;
    @SerializedName("cpu_level")
    public int cpuLevel = 0;
    @SerializedName("cpu_model")
    public String cpuModel;
    @SerializedName("cpu_nick_name")
    public String cpuNickName;
    @SerializedName("cpu_score")
    public float cpuScore;
    @SerializedName("gpu_down_freq")
    public boolean gpuDownFreq = false;
    @SerializedName("gpu_level")
    public int gpuLevel = 0;
    @SerializedName("gpu_nick_name")
    public String gpuNickName;
    @SerializedName("gpu_score")
    public float gpuScore;
    @SerializedName("memory")
    public float memory;
    @SerializedName("model")
    public final String model = BuildInfo.getModel();
    @SerializedName("nick_name")
    public String nickName;
    @SerializedName("screen_config")
    public String screenConfig;
    @SerializedName("screen_dpi")
    public int screenDpi;
    @SerializedName("screen_height")
    public int screenHeight;
    @SerializedName("screen_width")
    public int screenWidth;
    @SerializedName("sdk_int")
    public final int sdkInt = Build.VERSION.SDK_INT;
    /**
     * Empty by default, so an instance has no source until a table lookup or SimpleBenchmark sets
     * one. BenchmarkCache neither stores nor returns entries without a source.
     */
    @SerializedName("source")
    public String source = "";
    @SerializedName("system")
    public final String system = Build.VERSION.RELEASE;

    /**
     * Levels above 30 count as high: 40 and 50 pass, 30 does not.
     */
    public static boolean isHighLevel(int i) {
        return i > 30;
    }

    @Deprecated
    public boolean isCpuLevelHigh() {
        return isHighLevel(this.cpuLevel);
    }

    public boolean hasSource() {
        return !TextUtils.isEmpty(this.source);
    }
}
