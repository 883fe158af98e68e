/*
 * Carries one read cursor string in a JCE-encoded request under tag 0. writeTo skips a null
 * cursor, so the encoded request then holds no tags at all.
 */
package dorvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetNewFriendEventCountReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strReadCursor = "";

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // readString takes no default argument, so the field always takes whatever the stream
        // returns for tag 0 and the "" default is replaced.
        this.strReadCursor = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strReadCursor = this.strReadCursor;
        if (strReadCursor != null) {
            jceOutputStream.write(strReadCursor, 0);
        }
    }

    public GetNewFriendEventCountReq() {
    }

    public GetNewFriendEventCountReq(String strReadCursor) {
        this.strReadCursor = strReadCursor;
    }
}
