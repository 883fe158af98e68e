/*
 * Carries a user id and a room id for an exit-room-info request and serialises them as JCE tags 0
 * and 1, with readFrom mirroring writeTo.
 */
package obvidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SetExitRoomInfoReq extends JceStruct {
    public int uid = 0;
    @Nullable
    public String strRoomId = "";
    private static final long serialVersionUID = 0;

    public SetExitRoomInfoReq() {
    }

    public SetExitRoomInfoReq(int uid) {
        this.strRoomId = "";
        this.uid = uid;
    }

    public SetExitRoomInfoReq(int uid, String strRoomId) {
        this.uid = uid;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        String strRoomId = this.strRoomId;
        // strRoomId starts non-null, so tag 1 is omitted only when a caller has set it to null,
        // for instance through the two-argument constructor.
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
    }
}
