/*
 * Carries a room id and a room type as JCE tags 0 and 1, read and written in that order; the room
 * id is skipped on write when null.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UnifiedKtvGetShareListReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strRoomId;
    public long uRoomType;

    public UnifiedKtvGetShareListReq() {
        this.strRoomId = "";
        this.uRoomType = 0;
    }

    public UnifiedKtvGetShareListReq(String strRoomId) {
        this.strRoomId = "";
        this.uRoomType = 0;
        this.strRoomId = strRoomId;
    }

    /**
     * Fields not passed keep their defaults: the one-argument form leaves uRoomType at 0, which
     * writeTo still emits.
     */
    public UnifiedKtvGetShareListReq(String strRoomId, long uRoomType) {
        this.strRoomId = "";
        this.uRoomType = 0;
        this.strRoomId = strRoomId;
        this.uRoomType = uRoomType;
    }

    /**
     * Both tags are read as optional, and the room type read passes the field's current value with
     * tag 1.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.uRoomType = jceInputStream.read(this.uRoomType, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        jceOutputStream.write(this.uRoomType, 1);
    }
}
