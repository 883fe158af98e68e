/*
 * Encodes a room id string, a URL string and a long room type as a JCE struct under tags 0, 1 and
 * 2, and decodes them back in the same order.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PortalRoomConfig extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strUrl = "";
    public long uRoomType = 0;

    public PortalRoomConfig() {
    }

    public PortalRoomConfig(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public PortalRoomConfig(String strRoomId, String strUrl) {
        this.strRoomId = strRoomId;
        this.strUrl = strUrl;
    }

    public PortalRoomConfig(String strRoomId, String strUrl, long uRoomType) {
        this.strRoomId = strRoomId;
        this.strUrl = strUrl;
        this.uRoomType = uRoomType;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        String roomId = this.strRoomId;
        if (roomId != null) {
            _os.write(roomId, 0);
        }
        String url = this.strUrl;
        if (url != null) {
            _os.write(url, 1);
        }
        // uRoomType is a primitive, so tag 2 is always written, while the two strings are written
        // only when non-null.
        _os.write(this.uRoomType, 2);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // Each tag is read as optional; the current uRoomType is passed as tag 2's default.
        this.strRoomId = _is.readString(0, false);
        this.strUrl = _is.readString(1, false);
        this.uRoomType = _is.read(this.uRoomType, 2, false);
    }
}
