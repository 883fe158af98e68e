/*
 * Request carrying a room id as JCE tag 0; writeTo skips the tag when the id is null, and readFrom
 * reads it back with readString.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UnifiedKtvQuerySongGodInShareTabReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strRoomId = "";

    public UnifiedKtvQuerySongGodInShareTabReq() {

    }

    public UnifiedKtvQuerySongGodInShareTabReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.strRoomId) {
            _os.write(this.strRoomId, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.strRoomId = _is.readString(0, false);
    }
}
