/*
 * Carries a room id, a room type and an anchor id for an invite-code request, encoded as JCE tags
 * 0, 1 and 2, with only the room id omitted on write when null.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UnifiedKtvGenerateInviteCodeReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strRoomId;
    /**
     * Declared before uRoomType but encoded after it, as tag 2; the constructors also take it
     * last.
     */
    public long uAnchorId;
    public long uRoomType;

    public UnifiedKtvGenerateInviteCodeReq() {
        this.strRoomId = "";
        this.uAnchorId = 0;
        this.uRoomType = 0;
    }

    public UnifiedKtvGenerateInviteCodeReq(String strRoomId) {
        this.strRoomId = "";
        this.uAnchorId = 0;
        this.uRoomType = 0;
        this.strRoomId = strRoomId;
    }

    public UnifiedKtvGenerateInviteCodeReq(String strRoomId, long uRoomType) {
        this.strRoomId = "";
        this.uAnchorId = 0;
        this.uRoomType = 0;
        this.strRoomId = strRoomId;
        this.uRoomType = uRoomType;
    }

    /**
     * Argument order follows the tags (room id, room type, anchor id), not the field declarations.
     */
    public UnifiedKtvGenerateInviteCodeReq(String strRoomId, long uRoomType, long uAnchorId) {
        this.strRoomId = "";
        this.uAnchorId = 0;
        this.uRoomType = 0;
        this.strRoomId = strRoomId;
        this.uRoomType = uRoomType;
        this.uAnchorId = uAnchorId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.uRoomType = jceInputStream.read(this.uRoomType, 1, false);
        this.uAnchorId = jceInputStream.read(this.uAnchorId, 2, false);
    }

    /**
     * Only strRoomId can be omitted; both longs are always written, 0 included.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        jceOutputStream.write(this.uRoomType, 1);
        jceOutputStream.write(this.uAnchorId, 2);
    }
}
