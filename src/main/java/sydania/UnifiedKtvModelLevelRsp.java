/*
 * Holds a map of SingleLevelConf entries keyed by long, an update time and an update flag, and
 * moves them through a tagged JCE stream. writeTo emits tags 0, 1 and 2 in that order and skips
 * tag 0 when the map is null. readFrom reads the same tags back, using the static sample map as
 * the type template for tag 0.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UnifiedKtvModelLevelRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public Map<Long, SingleLevelConf> mapModelLevelConf = null;
    public long uUpdateTime = 0L;
    /**
     * Starts true, so every constructor except the three-argument one leaves the flag asking for
     * an update.
     */
    public boolean bNeedUpdate = true;
    public static Map<Long, SingleLevelConf> cache_mapModelLevelConf = new HashMap<Long, SingleLevelConf>();

    static {
        // One default entry gives the map read a Long key and a SingleLevelConf value to model,
        // since generic types are erased at run time.
        cache_mapModelLevelConf.put(0L, new SingleLevelConf());
    }

    public UnifiedKtvModelLevelRsp() {

    }

    public UnifiedKtvModelLevelRsp(Map<Long, SingleLevelConf> mapModelLevelConf) {
        this.mapModelLevelConf = mapModelLevelConf;
    }

    public UnifiedKtvModelLevelRsp(Map<Long, SingleLevelConf> mapModelLevelConf, long uUpdateTime) {
        this.mapModelLevelConf = mapModelLevelConf;
        this.uUpdateTime = uUpdateTime;
    }

    public UnifiedKtvModelLevelRsp(Map<Long, SingleLevelConf> mapModelLevelConf, long uUpdateTime, boolean bNeedUpdate) {
        this.mapModelLevelConf = mapModelLevelConf;
        this.uUpdateTime = uUpdateTime;
        this.bNeedUpdate = bNeedUpdate;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.mapModelLevelConf) {
            _os.write(this.mapModelLevelConf, 0);
        }
        _os.write(this.uUpdateTime, 1);
        _os.write(this.bNeedUpdate, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.mapModelLevelConf = (Map<Long, SingleLevelConf>) _is.read(cache_mapModelLevelConf, 0, false);
        this.uUpdateTime = _is.read(this.uUpdateTime, 1, false);
        this.bNeedUpdate = _is.read(this.bNeedUpdate, 2, false);
    }
}
