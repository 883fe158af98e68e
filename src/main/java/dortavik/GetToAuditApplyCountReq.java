/*
 * Packs three strings (room, show and a read cursor) into JCE tags 0 to 2, and unpacks them in the
 * same order. Every field is a reference, so each one is written only when it is non-null.
 */
package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetToAuditApplyCountReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";
    @Nullable
    public String strReadCursor = "";

    public GetToAuditApplyCountReq() {
    }

    public void readFrom(JceInputStream paramJceInputStream) {
        this.strRoomId = paramJceInputStream.readString(0, false);
        this.strShowId = paramJceInputStream.readString(1, false);
        // Tag 2 is optional on read, which matches writeTo leaving it out when the cursor is null.
        this.strReadCursor = paramJceInputStream.readString(2, false);
    }

    public void writeTo(JceOutputStream paramJceOutputStream) {
        if (this.strRoomId != null) {
            paramJceOutputStream.write(this.strRoomId, 0);
        }

        if (this.strShowId != null) {
            paramJceOutputStream.write(this.strShowId, 1);
        }

        // An empty string is not null and is still written; only null drops tag 2.
        if (this.strReadCursor != null) {
            paramJceOutputStream.write(this.strReadCursor, 2);
        }

    }

    /**
     * Fields not given become empty strings, so all three tags are written unless null is passed
     * in.
     */
    public GetToAuditApplyCountReq(String strRoomId) {
        this.strShowId = "";
        this.strReadCursor = "";
        this.strRoomId = strRoomId;
    }

    public GetToAuditApplyCountReq(String strRoomId, String strShowId) {
        this.strReadCursor = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public GetToAuditApplyCountReq(String strRoomId, String strShowId, String strReadCursor) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strReadCursor = strReadCursor;
    }
}
