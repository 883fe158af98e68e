/*
 * Request holding the string strNewFriendsReadCursor at tag 0. The no-arg constructor sets it to
 * an empty string, so it is still written. Only a null cursor leaves tag 0 out of the encoded
 * request.
 */
package torvivan;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class GetTabRedDotReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strNewFriendsReadCursor;

    public GetTabRedDotReq() {
        this.strNewFriendsReadCursor = "";
    }

    public GetTabRedDotReq(String strNewFriendsReadCursor) {
        this.strNewFriendsReadCursor = strNewFriendsReadCursor;
    }

    @Override
    public void readFrom(JceReader reader) {
        this.strNewFriendsReadCursor = reader.readString(0, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        String strNewFriendsReadCursor = this.strNewFriendsReadCursor;
        if (strNewFriendsReadCursor != null) {
            writer.writeString(strNewFriendsReadCursor, 0);
        }
    }
}
