/*
 * Holds a request naming a room id and a user id, encoded under tags 0 and 1 by writeTo and
 * decoded by readFrom.
 */
package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class KickOutUserOutRoomReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strRoomId = "";
    public long uUid = 0L;

    public KickOutUserOutRoomReq() {
    }

    public KickOutUserOutRoomReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public KickOutUserOutRoomReq(String strRoomId, long uUid) {
        this.strRoomId = strRoomId;
        this.uUid = uUid;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != this.strRoomId) {
            os.write(this.strRoomId, 0);
        }
        os.write(this.uUid, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strRoomId = is.readString(0, false);
        // Each read passes false for the required flag, so neither tag here is marked as required
        // when the struct is decoded.
        this.uUid = is.read(this.uUid, 1, false);
    }
}
