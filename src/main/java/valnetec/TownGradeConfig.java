/*
 * Wraps one optional view configuration under tag 2 of a JCE struct. Neither readFrom nor writeTo
 * uses tags 0 or 1, so the tag number must match the peer's, not the field's position.
 */
package valnetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownGradeConfig extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public TownViewConfig stUserTownViewConfig;
    /**
     * This shared prototype tells the reader to decode tag 2 as a TownViewConfig.
     */
    public static TownViewConfig cache_stUserTownViewConfig = new TownViewConfig();

    public TownGradeConfig() {
    }

    public TownGradeConfig(TownViewConfig stUserTownViewConfig) {
        this.stUserTownViewConfig = stUserTownViewConfig;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stUserTownViewConfig = (TownViewConfig) jceInputStream.read(cache_stUserTownViewConfig, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        TownViewConfig stUserTownViewConfig = this.stUserTownViewConfig;
        // The nested view is skipped when null, which leaves tag 2 out of the output.
        if (stUserTownViewConfig != null) {
            jceOutputStream.write(stUserTownViewConfig, 2);
        }
    }
}
