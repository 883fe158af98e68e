/*
 * Wraps a single room id as optional JCE tag 0, written only when non-null and read back from the
 * same tag.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UnifiedKtvGetOnlineFriendCntReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strRoomId;

    public UnifiedKtvGetOnlineFriendCntReq() {
        this.strRoomId = "";
    }

    /**
     * Passing null here makes writeTo emit nothing at all, since the room id is the only field.
     */
    public UnifiedKtvGetOnlineFriendCntReq(String strRoomId) {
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
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
    }
}
