/*
 * Request message with a numeric user id at JCE tag 0 and a cursor string at tag 1. The id is
 * always written, while the cursor tag is left out when it is null.
 */
package quarevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetDiscoveryUserInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public GetDiscoveryUserInfoReq() {
        this.uUid = 0L;
        this.strFriendCursor = "";
    }

    /**
     * The one-argument form sets the cursor to the empty string rather than null, so tag 1 is
     * still emitted.
     */
    public GetDiscoveryUserInfoReq(long uUid) {
        this.strFriendCursor = "";
        this.uUid = uUid;
    }

    public GetDiscoveryUserInfoReq(long uUid, String strFriendCursor) {
        this.uUid = uUid;
        this.strFriendCursor = strFriendCursor;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads go in ascending tag order, matching writeTo.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.strFriendCursor = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        String strFriendCursor = this.strFriendCursor;
        if (strFriendCursor != null) {
            jceOutputStream.write(strFriendCursor, 1);
        }
    }

    public long uUid = 0L;
    @Nullable
    public String strFriendCursor = "";
}
