/*
 * Holds one room-id string sent as tag 0 of a JCE message, with readFrom and writeTo using the
 * same tag so the two sides stay symmetric.
 */
package cyrarex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ResetTownReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strRoomId = "";

    public ResetTownReq() {
    }

    public ResetTownReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.strRoomId = jceinputstream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // Skipping null means the field is left out rather than written as an empty string.
        if (this.strRoomId != null) {
            jceoutputstream.write(this.strRoomId, 0);
        }
    }
}
