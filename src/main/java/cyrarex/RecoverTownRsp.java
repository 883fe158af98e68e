/*
 * Wraps one room-id string as tag 0 of a JCE message; readFrom decodes it, writeTo encodes it, and
 * both must keep the same tag.
 */
package cyrarex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RecoverTownRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strRoomId = "";

    public RecoverTownRsp() {
    }

    public RecoverTownRsp(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.strRoomId = jceinputstream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // A null id writes nothing, so tag 0 is absent from the output rather than sent as empty
        // text.
        if (this.strRoomId != null) {
            jceoutputstream.write(this.strRoomId, 0);
        }
    }
}
