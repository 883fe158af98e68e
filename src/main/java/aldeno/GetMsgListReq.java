/*
 * Carries a room id, a pass-back string and an int message type as JCE tags 0, 1 and 2. The two
 * strings are skipped on write when null, while the int is always written, so a receiver always
 * gets a type, 0 by default.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetMsgListReq extends JceStruct {
    public static int cache_emMsgType;
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strPassBack = "";
    public int emMsgType = 0;

    public GetMsgListReq() {
    }

    public GetMsgListReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public GetMsgListReq(String strRoomId, String strPassBack) {
        this.strRoomId = strRoomId;
        this.strPassBack = strPassBack;
    }

    public GetMsgListReq(String strRoomId, String strPassBack, int emMsgType) {
        this.strRoomId = strRoomId;
        this.strPassBack = strPassBack;
        this.emMsgType = emMsgType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strPassBack = jceInputStream.readString(1, false);
        // The int is read with its current value passed in, and the false flag marks tag 2
        // optional like the other two tags.
        this.emMsgType = jceInputStream.read(this.emMsgType, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
        if (this.strPassBack != null) {
            jceOutputStream.write(this.strPassBack, 1);
        }
        jceOutputStream.write(this.emMsgType, 2);
    }
}
