/*
 * One benchmark band without a device model: lower and upper bounds at tags 0 and 1, plus an
 * optional SingleLevelConf at tag 2. These are the list elements of
 * AndroidDeviceModelLevelConfNew. They mirror AndroidDeviceModelLevelConf except for the type of
 * the nested config.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 安卓机型档位配置，不含机型
 */
public final class AndroidDeviceSingleModelLevelConf extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static sample for decoding tag 2. It is created once when the class loads and shared by
     * every instance, and readFrom only hands it to the stream as a type sample.
     */
    public static SingleLevelConf cache_stSingleLevelConfig = new SingleLevelConf();
    @Nullable
    public SingleLevelConf stSingleLevelConfig = null;
    /**
     * Both bounds default to 0, and this class enforces no order between them.
     */
    public long uLowerLimitBenchmark = 0L;
    public long uUpperLimitBenchmark = 0L;

    public AndroidDeviceSingleModelLevelConf() {
    }

    public AndroidDeviceSingleModelLevelConf(long uLowerLimitBenchmark) {
        this.uLowerLimitBenchmark = uLowerLimitBenchmark;
    }

    public AndroidDeviceSingleModelLevelConf(long uLowerLimitBenchmark, long uUpperLimitBenchmark) {
        this.uLowerLimitBenchmark = uLowerLimitBenchmark;
        this.uUpperLimitBenchmark = uUpperLimitBenchmark;
    }

    /**
     * Arguments run lower bound, upper bound, then config, matching tags 0, 1 and 2.
     */
    public AndroidDeviceSingleModelLevelConf(long uLowerLimitBenchmark, long uUpperLimitBenchmark, SingleLevelConf singleLevelConf) {
        this.uLowerLimitBenchmark = uLowerLimitBenchmark;
        this.uUpperLimitBenchmark = uUpperLimitBenchmark;
        this.stSingleLevelConfig = singleLevelConf;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uLowerLimitBenchmark = jceInputStream.read(this.uLowerLimitBenchmark, 0, false);
        this.uUpperLimitBenchmark = jceInputStream.read(this.uUpperLimitBenchmark, 1, false);
        // The cast relies on the sample's type; the stream returns that struct for tag 2.
        this.stSingleLevelConfig = (SingleLevelConf) jceInputStream.read((JceStruct) cache_stSingleLevelConfig, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uLowerLimitBenchmark, 0);
        jceOutputStream.write(this.uUpperLimitBenchmark, 1);
        SingleLevelConf singleLevelConf = this.stSingleLevelConfig;
        // A null config omits tag 2, so the written message then carries only the two bounds.
        if (singleLevelConf != null) {
            jceOutputStream.write(singleLevelConf, 2);
        }
    }
}
