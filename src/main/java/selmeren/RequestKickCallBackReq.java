/*
 * Carries a kick callback request: room id, show id, user id and a text, encoded as JCE tags 0 to
 * 3 in that order. Constructors take their arguments in tag order rather than field declaration
 * order. They set anything they do not receive to zero or its initial string value. writeTo skips
 * any string set to null but always writes the user id, and readFrom reads the four tags back in
 * the same order.
 */
package selmeren;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RequestKickCallBackReq extends JceStruct {
    public long uUid = 0;
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";
    @Nullable
    public String strText = "";
    private static final long serialVersionUID = 0;

    public RequestKickCallBackReq() {
    }

    /**
     * Each shorter constructor covers a prefix of the tag order. For example, the two-argument
     * form sets tags 0 and 1, leaves uUid at 0 and keeps strText non-null.
     */
    public RequestKickCallBackReq(String strRoomId) {
        this.strShowId = "";
        this.uUid = 0;
        this.strText = "";
        this.strRoomId = strRoomId;
    }

    public RequestKickCallBackReq(String strRoomId, String strShowId) {
        this.uUid = 0;
        this.strText = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public RequestKickCallBackReq(String strRoomId, String strShowId, long uUid) {
        this.strText = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uUid = uUid;
    }

    public RequestKickCallBackReq(String strRoomId, String strShowId, long uUid, String strText) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uUid = uUid;
        this.strText = strText;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        // The id is read as a long at tag 2 with its current value passed as the default; the
        // string tags around it are read without one.
        this.uUid = jceInputStream.read(this.uUid, 2, false);
        this.strText = jceInputStream.readString(3, false);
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
        // Written unconditionally, so a zero id still appears on the wire as tag 2.
        jceOutputStream.write(this.uUid, 2);
        String strText = this.strText;
        if (strText != null) {
            jceOutputStream.write(strText, 3);
        }
    }
}
