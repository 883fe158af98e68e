/*
 * Response wrapping one RewardPunishPropBoard, which writeTo nests as a struct under tag 0 and
 * writes nothing for when it is null.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UnifiedKtvRewardPunishPropsRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Null by default, so a response built with the no-argument constructor makes writeTo emit no
     * bytes.
     */
    @Nullable
    public RewardPunishPropBoard stPropBoard = null;

    public UnifiedKtvRewardPunishPropsRsp() {

    }

    public UnifiedKtvRewardPunishPropsRsp(RewardPunishPropBoard stPropBoard) {
        this.stPropBoard = stPropBoard;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.stPropBoard) {
            _os.write(this.stPropBoard, 0);
        }
    }

    public static RewardPunishPropBoard cache_stPropBoard = new RewardPunishPropBoard();

    public void readFrom(JceInputStream _is) {
    }
}
