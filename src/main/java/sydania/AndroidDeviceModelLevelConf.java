/*
 * Describes one Android device level band: a lower and an upper benchmark bound at tags 0 and 1,
 * and an optional nested ModelLevelConfig at tag 2. AndroidModelLevelConfig holds lists of this
 * struct. The bounds are always written; the nested config is written only when it is set.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 安卓机型档位配置
 */
public final class AndroidDeviceModelLevelConf extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static sample instance handed to the stream when decoding tag 2, so the stream knows which
     * struct type to build. One instance is shared by every object of this class, and readFrom
     * uses it only as a type sample.
     */
    public static ModelLevelConfig cache_stModelLevelConfig = new ModelLevelConfig();
    @Nullable
    public ModelLevelConfig stModelLevelConfig = null;
    public long uLowerLimitBenchmark = 0L;
    public long uUpperLimitBenchmark = 0L;

    public AndroidDeviceModelLevelConf() {
    }

    /**
     * The constructors fill fields in tag order; any field not given keeps its default of 0 or
     * null.
     */
    public AndroidDeviceModelLevelConf(long uLowerLimitBenchmark) {
        this.uLowerLimitBenchmark = uLowerLimitBenchmark;
    }

    public AndroidDeviceModelLevelConf(long uLowerLimitBenchmark, long uUpperLimitBenchmark) {
        this.uLowerLimitBenchmark = uLowerLimitBenchmark;
        this.uUpperLimitBenchmark = uUpperLimitBenchmark;
    }

    public AndroidDeviceModelLevelConf(long uLowerLimitBenchmark, long uUpperLimitBenchmark, ModelLevelConfig modelLevelConfig) {
        this.uLowerLimitBenchmark = uLowerLimitBenchmark;
        this.uUpperLimitBenchmark = uUpperLimitBenchmark;
        this.stModelLevelConfig = modelLevelConfig;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uLowerLimitBenchmark = jceInputStream.read(this.uLowerLimitBenchmark, 0, false);
        this.uUpperLimitBenchmark = jceInputStream.read(this.uUpperLimitBenchmark, 1, false);
        // The cast targets the sample's type, which is the struct the stream builds for tag 2.
        this.stModelLevelConfig = (ModelLevelConfig) jceInputStream.read((JceStruct) cache_stModelLevelConfig, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uLowerLimitBenchmark, 0);
        jceOutputStream.write(this.uUpperLimitBenchmark, 1);
        ModelLevelConfig modelLevelConfig = this.stModelLevelConfig;
        // A null config leaves tag 2 out; readFrom accepts that because it reads tag 2 as not
        // required.
        if (modelLevelConfig != null) {
            jceOutputStream.write(modelLevelConfig, 2);
        }
    }
}
