/*
 * Request struct carrying a user id at tag 0 and a room id at tag 1 over JCE. Constructors start
 * both fields at 0 and "" before applying any arguments, so the one-argument form leaves the room
 * id empty rather than null.
 */
package obvidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetCallMsgInfoReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strRoomId;
    public int uid;

    public GetCallMsgInfoReq() {
        this.uid = 0;
        this.strRoomId = "";
    }

    public GetCallMsgInfoReq(int uid) {
        this.uid = 0;
        this.strRoomId = "";
        this.uid = uid;
    }

    public GetCallMsgInfoReq(int uid, String strRoomId) {
        this.uid = 0;
        this.strRoomId = "";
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
        // Only a null room id is skipped; an empty one is still written under tag 1.
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
    }
}
