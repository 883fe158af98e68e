/*
 * Request struct that names a receiver by int uid at JCE tag 0 and the room by string id at tag 1.
 * Constructors default both fields to 0 and an empty string first, then overwrite them with any
 * given arguments. readFrom and writeTo use the same tag numbers, so changing one side alone would
 * mismatch peers.
 */
package obvidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PostCallToLeftMemberReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int receiverUid;
    @Nullable
    public String strRoomId;

    public PostCallToLeftMemberReq() {
        this.receiverUid = 0;
        this.strRoomId = "";
    }

    public PostCallToLeftMemberReq(int receiverUid) {
        this.receiverUid = 0;
        this.strRoomId = "";
        this.receiverUid = receiverUid;
    }

    public PostCallToLeftMemberReq(int receiverUid, String strRoomId) {
        this.receiverUid = 0;
        this.strRoomId = "";
        this.receiverUid = receiverUid;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.receiverUid = jceInputStream.read(this.receiverUid, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.receiverUid, 0);
        String strRoomId = this.strRoomId;
        // Skipped only when the room id is null.
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
    }
}
