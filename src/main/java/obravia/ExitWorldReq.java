/*
 * Pairs the lUid long under JCE tag 0 with a room id string under tag 1. The long is always
 * written and the string only when it is non-null. The fields have no initializers, so each
 * constructor sets both, with 0 and an empty string as the defaults.
 */
package obravia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ExitWorldReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long lUid;
    @Nullable
    public String strRoomId;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 1);
        }
    }

    public ExitWorldReq() {
        this.lUid = 0L;
        this.strRoomId = "";
    }

    public ExitWorldReq(long lUid) {
        this.strRoomId = "";
        this.lUid = lUid;
    }

    public ExitWorldReq(long lUid, String strRoomId) {
        this.lUid = lUid;
        this.strRoomId = strRoomId;
    }
}
