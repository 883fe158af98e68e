/*
 * Request struct whose only field, a room id, travels as JCE tag 0. readFrom reads it back from
 * that tag, and writeTo writes it only when it is not null.
 */
package obvidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTownAnnouncementReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strRoomId;

    public GetTownAnnouncementReq() {
        this.strRoomId = "";
    }

    public GetTownAnnouncementReq(String strRoomId) {
        this.strRoomId = "";
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        // An empty string is still written; only null skips tag 0.
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
    }
}
