/*
 * Holds a reply with a trace id and a character mask as a Jce struct, encoded under tags 0 and 1
 * by writeTo and decoded by readFrom.
 */
package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QueryRoomMemberCharacterRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strTraceId = "";
    public long uCharacterMask = 0L;

    public QueryRoomMemberCharacterRsp() {
    }

    public QueryRoomMemberCharacterRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }

    public QueryRoomMemberCharacterRsp(String strTraceId, long uCharacterMask) {
        this.strTraceId = strTraceId;
        this.uCharacterMask = uCharacterMask;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != this.strTraceId) {
            os.write(this.strTraceId, 0);
        }
        os.write(this.uCharacterMask, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strTraceId = is.readString(0, false);
        // Tag 1 here is the mask, whereas JoinRoomApplyStatusRsp keeps its mask under tag 2, so
        // each struct's tags must be read against its own writeTo.
        this.uCharacterMask = is.read(this.uCharacterMask, 1, false);
    }
}
