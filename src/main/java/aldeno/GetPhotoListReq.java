/*
 * Request carrying an id, a room string and a pass-back string as JCE tags 0, 1 and 2. The
 * constructors fill any string they do not take with an empty string, so a request built through
 * them writes all three tags unless a caller passes null.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetPhotoListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lAnchorId;
    @Nullable
    public String strRoomId;
    @Nullable
    public String strPassBack;

    public GetPhotoListReq() {
        this.lAnchorId = 0L;
        this.strRoomId = "";
        this.strPassBack = "";
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.lAnchorId = inputStream.read(this.lAnchorId, 0, false);
        // The string fields are read without a fallback value, unlike lAnchorId, whose current
        // value is passed in.
        this.strRoomId = inputStream.readString(1, false);
        this.strPassBack = inputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.lAnchorId, 0);
        String strRoomId = this.strRoomId;
        // A null string is left out of the stream instead of being written; for example
        // GetPhotoListReq(42L) writes tag 0 as 42 and tags 1 and 2 as empty strings.
        if(strRoomId != null) {
            outputStream.write(strRoomId, 1);
        }
        String strPassBack = this.strPassBack;
        if(strPassBack != null) {
            outputStream.write(strPassBack, 2);
        }
    }

    public GetPhotoListReq(long lAnchorId) {
        this.strRoomId = "";
        this.strPassBack = "";
        this.lAnchorId = lAnchorId;
    }

    public GetPhotoListReq(long lAnchorId, String strRoomId) {
        this.strPassBack = "";
        this.lAnchorId = lAnchorId;
        this.strRoomId = strRoomId;
    }

    public GetPhotoListReq(long lAnchorId, String strRoomId, String strPassBack) {
        this.lAnchorId = lAnchorId;
        this.strRoomId = strRoomId;
        this.strPassBack = strPassBack;
    }
}
