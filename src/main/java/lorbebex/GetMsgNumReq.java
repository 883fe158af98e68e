/*
 * Request struct with strRoomId at JCE tag 0 and lAnchorId at tag 1. The long is always written,
 * while the string is skipped when null, and both are read as optional tags.
 */
package lorbebex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetMsgNumReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long lAnchorId = 0;
    @Nullable
    public String strRoomId = "";

    public GetMsgNumReq() {
    }

    public GetMsgNumReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    /**
     * Parameter order matches tag order. The one-argument constructor leaves lAnchorId at 0, which
     * is still written as tag 1.
     */
    public GetMsgNumReq(String strRoomId, long lAnchorId) {
        this.strRoomId = strRoomId;
        this.lAnchorId = lAnchorId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        jceOutputStream.write(this.lAnchorId, 1);
    }
}
