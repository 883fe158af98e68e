/*
 * Request naming a room, a show, a prop id and a user id, encoded as JCE tags 0 to 3. writeTo
 * leaves out tag 0 or 1 when the matching string is null but always writes both long values.
 * readFrom reads the four tags back in the same order.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UnifiedKtvRewardPunishExecReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";
    public long iPropId = 0L;
    public long uid = 0L;

    public UnifiedKtvRewardPunishExecReq() {

    }

    public UnifiedKtvRewardPunishExecReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public UnifiedKtvRewardPunishExecReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public UnifiedKtvRewardPunishExecReq(String strRoomId, String strShowId, long iPropId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iPropId = iPropId;
    }

    /**
     * Sets every field; the shorter overloads leave later fields at empty strings or zero.
     */
    public UnifiedKtvRewardPunishExecReq(String strRoomId, String strShowId, long iPropId, long uid) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iPropId = iPropId;
        this.uid = uid;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.strRoomId) {
            _os.write(this.strRoomId, 0);
        }
        if (null != this.strShowId) {
            _os.write(this.strShowId, 1);
        }
        _os.write(this.iPropId, 2);
        _os.write(this.uid, 3);
    }

    /**
     * Each long read passes the field's current value with its tag, so the call resolves to the
     * long overload and returns a value of the field's type.
     */
    public void readFrom(JceInputStream _is) {
        this.strRoomId = _is.readString(0, false);
        this.strShowId = _is.readString(1, false);
        this.iPropId = _is.read(this.iPropId, 2, false);
        this.uid = _is.read(this.uid, 3, false);
    }
}
