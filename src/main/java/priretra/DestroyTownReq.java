/*
 * Carries a room id and a show id as strings at tags 0 and 1 of a JCE message; readFrom and
 * writeTo keep the same tag order.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DestroyTownReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";

    public DestroyTownReq() {
    }

    public DestroyTownReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public DestroyTownReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.strRoomId = jceinputstream.readString(0, false);
        this.strShowId = jceinputstream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // Each string is written only when non-null, so a message may carry tag 1 without tag 0,
        // or neither tag.
        if (this.strRoomId != null) {
            jceoutputstream.write(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            jceoutputstream.write(this.strShowId, 1);
        }
    }
}
