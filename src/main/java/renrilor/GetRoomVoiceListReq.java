/*
 * Asks for a room's voice list by room id at tag 0 and show id at tag 1, both strings that writeTo
 * omits when null and readFrom reads back as optional.
 */
package renrilor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRoomVoiceListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";

    public GetRoomVoiceListReq() {
    }

    public GetRoomVoiceListReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public GetRoomVoiceListReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both fields default to empty strings, so a default-constructed request still writes both
        // tags; only an explicit null removes one.
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 0);
        }
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.write(showId, 1);
        }
    }
}
