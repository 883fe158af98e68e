/*
 * Returns one room-id string as tag 0 of a JCE message; readFrom decodes it as optional and
 * writeTo writes it only when it is non-null.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CreateTownTileRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strRoomId = "";

    public CreateTownTileRsp() {
    }

    public CreateTownTileRsp(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.strRoomId = jceinputstream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // A null room id omits tag 0 rather than writing empty text.
        if (this.strRoomId != null) {
            jceoutputstream.write(this.strRoomId, 0);
        }
    }
}
