/*
 * Asks to close a room, naming it by room id and show id and giving a close reason, all as
 * optional JCE strings at tags 0, 1 and 2. Every field starts non-null, and shorter constructors
 * give the remaining ones the same initial value. Only a null supplied by a caller therefore makes
 * writeTo leave a tag out. readFrom reads the three tags in the same order without defaults.
 */
package selmeren;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownCloseRoomReq extends JceStruct {
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";
    @Nullable
    public String strCloseReason = "";
    private static final long serialVersionUID = 0;

    public TownCloseRoomReq() {
    }

    public TownCloseRoomReq(String strRoomId) {
        this.strShowId = "";
        this.strCloseReason = "";
        this.strRoomId = strRoomId;
    }

    public TownCloseRoomReq(String strRoomId, String strShowId) {
        this.strCloseReason = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public TownCloseRoomReq(String strRoomId, String strShowId, String strCloseReason) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strCloseReason = strCloseReason;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // readString is called without a fallback argument, so a value already in a field is not
        // supplied to the stream.
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strCloseReason = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        // Each null check is independent: a null show id drops only tag 1, while tags 0 and 2 are
        // still written.
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 1);
        }
        String strCloseReason = this.strCloseReason;
        if (strCloseReason != null) {
            jceOutputStream.write(strCloseReason, 2);
        }
    }
}
