/*
 * Holds one int, two long ids and an optional string id, and moves them to and from the JCE tagged
 * binary form. readFrom and writeTo use the same tags 0 to 3 in the same order, so a record
 * written by one can be read back by the other. A tag changed in one method must be changed in the
 * other too.
 */
package melvavex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TransResult extends JceStruct {
    public static int cache_uAccountType = 0;
    private static final long serialVersionUID = 0;
    public int uAccountType;
    public long uTownId;
    public long uPlatUid;
    @Nullable
    public String OpenId;

    public TransResult() {
        this.uAccountType = 0;
        this.uTownId = 0;
        this.uPlatUid = 0;
        this.OpenId = "";
    }

    @Override
    public void readFrom(JceInputStream in) {
        // Each numeric field passes its current value to read along with its tag. The value read
        // comes back through the return and replaces the field.
        this.uAccountType = in.read(this.uAccountType, 0, false);
        this.uTownId = in.read(this.uTownId, 1, false);
        this.uPlatUid = in.read(this.uPlatUid, 2, false);
        this.OpenId = in.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.uAccountType, 0);
        out.write(this.uTownId, 1);
        out.write(this.uPlatUid, 2);
        // OpenId is the only field that can be null, and a null is left out of the stream. The
        // numbers at tags 0 to 2 are always written, even when zero.
        String openId = this.OpenId;
        if (openId != null) {
            out.write(openId, 3);
        }
    }

    public TransResult(int uAccountType) {
        this.uTownId = 0;
        this.uPlatUid = 0;
        this.OpenId = "";
        this.uAccountType = uAccountType;
    }

    public TransResult(int uAccountType, long uTownId) {
        this.uPlatUid = 0;
        this.OpenId = "";
        this.uAccountType = uAccountType;
        this.uTownId = uTownId;
    }

    public TransResult(int uAccountType, long uTownId, long uPlatUid) {
        this.OpenId = "";
        this.uAccountType = uAccountType;
        this.uTownId = uTownId;
        this.uPlatUid = uPlatUid;
    }

    public TransResult(int uAccountType, long uTownId, long uPlatUid, String openId) {
        this.uAccountType = uAccountType;
        this.uTownId = uTownId;
        this.uPlatUid = uPlatUid;
        this.OpenId = openId;
    }
}
