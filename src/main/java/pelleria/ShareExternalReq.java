/*
 * Request struct combining an int, emExternalSource, at JCE tag 0 with three strings (a room id, a
 * show id and text) at tags 1 to 3. Every constructor first resets all four fields to 0 or empty
 * strings, then copies in its arguments in tag order, so unspecified strings are empty rather than
 * null. readFrom and writeTo share the tag numbering. The int is always written, and each string
 * only when non-null.
 */
package pelleria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ShareExternalReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public static int cache_emExternalSource;
    public int emExternalSource;
    @Nullable
    public String strRoomId;
    @Nullable
    public String strShowId;
    @Nullable
    public String strText;

    public ShareExternalReq() {
        this.emExternalSource = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.strText = "";
    }

    public ShareExternalReq(int emExternalSource) {
        this.emExternalSource = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.strText = "";
        this.emExternalSource = emExternalSource;
    }

    /**
     * Example: new ShareExternalReq(2, "room") writes tag 0 as 2, tag 1 as "room", and tags 2 and
     * 3 as empty strings.
     */
    public ShareExternalReq(int emExternalSource, String strRoomId) {
        this.emExternalSource = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.strText = "";
        this.emExternalSource = emExternalSource;
        this.strRoomId = strRoomId;
    }

    public ShareExternalReq(int emExternalSource, String strRoomId, String strShowId) {
        this.emExternalSource = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.strText = "";
        this.emExternalSource = emExternalSource;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public ShareExternalReq(int emExternalSource, String strRoomId, String strShowId, String strText) {
        this.emExternalSource = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.strText = "";
        this.emExternalSource = emExternalSource;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strText = strText;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // emExternalSource is decoded as a plain int, and nothing here limits it to any set of
        // values.
        this.emExternalSource = jceInputStream.read(this.emExternalSource, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.strText = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emExternalSource, 0);
        String strRoomId = this.strRoomId;
        // Each string block below follows the same null-skip pattern, so any of tags 1 to 3 can be
        // absent from the output.
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 2);
        }
        String strText = this.strText;
        if (strText != null) {
            jceOutputStream.write(strText, 3);
        }
    }
}
