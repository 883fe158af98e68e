/*
 * Request struct with three strings (a room id, a show id and text) at JCE tags 0, 1 and 2,
 * followed by a long, lKgSender, at tag 3. Each constructor first sets all fields to empty strings
 * and 0, then fills them in tag order. writeTo emits the long unconditionally but each string only
 * when non-null, and readFrom reads the tags in the same sequence.
 */
package pelleria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ConfShareReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * lKgSender is declared first but serialised last, as tag 3.
     */
    public long lKgSender;
    @Nullable
    public String strRoomId;
    @Nullable
    public String strShowId;
    @Nullable
    public String strText;

    public ConfShareReq() {
        this.strRoomId = "";
        this.strShowId = "";
        this.strText = "";
        this.lKgSender = 0;
    }

    public ConfShareReq(String strRoomId) {
        this.strRoomId = "";
        this.strShowId = "";
        this.strText = "";
        this.lKgSender = 0;
        this.strRoomId = strRoomId;
    }

    public ConfShareReq(String strRoomId, String strShowId) {
        this.strRoomId = "";
        this.strShowId = "";
        this.strText = "";
        this.lKgSender = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    /**
     * Example: new ConfShareReq("r", "s", "t") leaves lKgSender at 0, and writeTo still sends that
     * 0 under tag 3.
     */
    public ConfShareReq(String strRoomId, String strShowId, String strText) {
        this.strRoomId = "";
        this.strShowId = "";
        this.strText = "";
        this.lKgSender = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strText = strText;
    }

    public ConfShareReq(String strRoomId, String strShowId, String strText, long lKgSender) {
        this.strRoomId = "";
        this.strShowId = "";
        this.strText = "";
        this.lKgSender = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strText = strText;
        this.lKgSender = lKgSender;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strText = jceInputStream.readString(2, false);
        // Only this field uses the value-returning read with a fallback; the three strings come
        // from readString.
        this.lKgSender = jceInputStream.read(this.lKgSender, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 1);
        }
        String strText = this.strText;
        if (strText != null) {
            jceOutputStream.write(strText, 2);
        }
        jceOutputStream.write(this.lKgSender, 3);
    }
}
