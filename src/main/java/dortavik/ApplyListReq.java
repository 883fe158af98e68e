/*
 * Holds four request values (two strings for room and show, a page size and a cursor string) and
 * converts them to and from a tagged JCE stream through readFrom and writeTo. Both methods use
 * tags 0 to 3 in the same order, so a value written under a tag is read back into the same field.
 */
package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ApplyListReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";
    /**
     * Primitive field, so writeTo always emits tag 2, even when the value is 0.
     */
    public long uPageSize = 0L;
    @Nullable
    public String strCursor = "";

    public ApplyListReq() {
    }

    /**
     * Each tag is read as optional, and the page-size read passes the field's current value as its
     * default argument.
     */
    public void readFrom(JceInputStream paramJceInputStream) {
        this.strRoomId = paramJceInputStream.readString(0, false);
        this.strShowId = paramJceInputStream.readString(1, false);
        this.uPageSize = paramJceInputStream.read(this.uPageSize, 2, false);
        this.strCursor = paramJceInputStream.readString(3, false);
    }

    public void writeTo(JceOutputStream paramJceOutputStream) {
        // A null string is skipped rather than written, so new ApplyListReq(null) writes only tags
        // 1, 2 and 3, with tag 1 holding an empty string.
        if (this.strRoomId != null) {
            paramJceOutputStream.write(this.strRoomId, 0);
        }

        if (this.strShowId != null) {
            paramJceOutputStream.write(this.strShowId, 1);
        }

        paramJceOutputStream.write(this.uPageSize, 2);
        if (this.strCursor != null) {
            paramJceOutputStream.write(this.strCursor, 3);
        }

    }

    /**
     * Fields not passed in get empty strings and a page size of 0.
     */
    public ApplyListReq(String strRoomId) {
        this.strShowId = "";
        this.uPageSize = 0L;
        this.strCursor = "";
        this.strRoomId = strRoomId;
    }

    public ApplyListReq(String strRoomId, String strShowId) {
        this.uPageSize = 0L;
        this.strCursor = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public ApplyListReq(String strRoomId, String strShowId, long uPageSize) {
        this.strCursor = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uPageSize = uPageSize;
    }

    public ApplyListReq(String strRoomId, String strShowId, long uPageSize, String strCursor) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uPageSize = uPageSize;
        this.strCursor = strCursor;
    }
}
