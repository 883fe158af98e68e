/*
 * Pairs a room id with announcement content and encodes them as JCE string tags 0 and 1. Both
 * fields start non-null, and each is dropped from the output only when set to null. readFrom reads
 * the same two tags back in the same order.
 */
package obvidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SetTownAnnouncementReq extends JceStruct {
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strContent = "";
    private static final long serialVersionUID = 0;

    public SetTownAnnouncementReq() {
    }

    /**
     * The content is re-assigned its initial value, so a one-argument object always writes tag 1
     * with the default content.
     */
    public SetTownAnnouncementReq(String strRoomId) {
        this.strContent = "";
        this.strRoomId = strRoomId;
    }

    public SetTownAnnouncementReq(String strRoomId, String strContent) {
        this.strRoomId = strRoomId;
        this.strContent = strContent;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strContent = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        // When the room id is null, tag 0 is skipped rather than written, so a reader sees the
        // field as absent and tag 1 comes first.
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        String strContent = this.strContent;
        if (strContent != null) {
            jceOutputStream.write(strContent, 1);
        }
    }
}
