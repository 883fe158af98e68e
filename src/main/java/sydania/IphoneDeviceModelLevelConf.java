/*
 * Maps an iPhone model string at tag 0 to an optional ModelLevelConfig at tag 1. Unlike the
 * Android band structs, it is keyed by model name rather than by benchmark bounds. Each field is
 * written only when non-null.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class IphoneDeviceModelLevelConf extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static sample for decoding tag 1, created in the static block at the end and shared by all
     * instances.
     */
    public static ModelLevelConfig cache_stModelLevelConfig;
    @Nullable
    public ModelLevelConfig stModelLevelConfig;
    @Nullable
    public String strModel;

    /**
     * The model starts as "" rather than null, so a default object still writes tag 0.
     */
    public IphoneDeviceModelLevelConf() {
        this.stModelLevelConfig = null;
        this.strModel = "";
    }

    public IphoneDeviceModelLevelConf(String strModel) {
        this.stModelLevelConfig = null;
        this.strModel = "";
        this.strModel = strModel;
    }

    /**
     * Arguments run model then config, matching tags 0 and 1.
     */
    public IphoneDeviceModelLevelConf(String strModel, ModelLevelConfig modelLevelConfig) {
        this.stModelLevelConfig = null;
        this.strModel = "";
        this.strModel = strModel;
        this.stModelLevelConfig = modelLevelConfig;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strModel = jceInputStream.readString(0, false);
        // The cast relies on the sample's type for the struct decoded at tag 1.
        this.stModelLevelConfig = (ModelLevelConfig) jceInputStream.read((JceStruct) cache_stModelLevelConfig, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strModel = this.strModel;
        if (strModel != null) {
            jceOutputStream.write(strModel, 0);
        }
        ModelLevelConfig modelLevelConfig = this.stModelLevelConfig;
        // A null config omits tag 1, so the message may carry the model alone.
        if (modelLevelConfig != null) {
            jceOutputStream.write(modelLevelConfig, 1);
        }
    }

    static {
        // Runs once at class load, before readFrom can pass the sample to the stream.
        cache_stModelLevelConfig = new ModelLevelConfig();
    }
}
