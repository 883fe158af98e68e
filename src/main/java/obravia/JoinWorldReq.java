/*
 * Pairs a world id string under tag 0 with the lUid long under tag 1 as a JCE struct. writeTo
 * always writes the long but skips the string when it is null. readFrom reads both tags as
 * optional and passes the current lUid in as its default.
 */
package obravia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class JoinWorldReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strWorldId = "";
    public long lUid = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strWorldId = jceInputStream.readString(0, false);
        this.lUid = jceInputStream.read(this.lUid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strWorldId != null) {
            jceOutputStream.write(this.strWorldId, 0);
        }
        jceOutputStream.write(this.lUid, 1);
    }

    public JoinWorldReq() {
    }

    public JoinWorldReq(String strWorldId) {
        this.lUid = 0L;

        this.strWorldId = strWorldId;
    }

    public JoinWorldReq(String strWorldId, long lUid) {
        this.strWorldId = strWorldId;
        this.lUid = lUid;
    }
}
