/*
 * Asks for a room's editable data by room id and show id. Both are encoded as optional JCE strings
 * at tags 0 and 1 and read back in the same order.
 */
package selmeren;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownGetModifyDataReq extends JceStruct {
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";
    private static final long serialVersionUID = 0;

    public TownGetModifyDataReq() {
    }

    /**
     * The show id is re-assigned its non-null initial value here. Only an explicit null, passed
     * through the two-argument form or set on the field, makes writeTo skip tag 1.
     */
    public TownGetModifyDataReq(String strRoomId) {
        this.strShowId = "";
        this.strRoomId = strRoomId;
    }

    public TownGetModifyDataReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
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
    }
}
