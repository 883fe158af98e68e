/*
 * Holds two strings under tags 0 and 1 and the lUid long under tag 2 as a JCE struct. Either
 * string is dropped from the output when it is null, but the long is always written. Every read is
 * optional, and the read of lUid passes its current value in as its default.
 */
package obravia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DestoryServerReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strWorldId = "";
    @Nullable
    public String strRoomId = "";
    public long lUid = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strWorldId = jceInputStream.readString(0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.lUid = jceInputStream.read(this.lUid, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strWorldId != null) {
            jceOutputStream.write(this.strWorldId, 0);
        }
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 1);
        }
        jceOutputStream.write(this.lUid, 2);
    }

    /**
     * Constructors set lUid to 0 whenever it is not passed, matching its initializer. Strings that
     * are not passed stay empty.
     */
    public DestoryServerReq() {
        this.lUid = 0L;
    }

    public DestoryServerReq(String strWorldId) {
        this.lUid = 0L;

        this.strWorldId = strWorldId;
    }

    public DestoryServerReq(String strWorldId, String strRoomId) {
        this.lUid = 0L;
        this.strWorldId = strWorldId;
        this.strRoomId = strRoomId;
    }

    public DestoryServerReq(String strWorldId, String strRoomId, long lUid) {
        this.strWorldId = strWorldId;
        this.strRoomId = strRoomId;
        this.lUid = lUid;
    }
}
