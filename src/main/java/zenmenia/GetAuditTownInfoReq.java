/*
 * Carries a town id and a unique key as JCE tags 0 and 1, read and written in that order. A null
 * string is left out on write, and the no-arg constructor sets both to empty rather than null.
 */
package zenmenia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetAuditTownInfoReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strTownId;
    @Nullable
    public String strUniqKey;

    public GetAuditTownInfoReq() {
        this.strTownId = "";
        this.strUniqKey = "";
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.strTownId = in.readString(0, false);
        this.strUniqKey = in.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        String townId = this.strTownId;
        if (townId != null) {
            out.write(townId, 0);
        }
        String uniqKey = this.strUniqKey;
        if (uniqKey != null) {
            out.write(uniqKey, 1);
        }
    }

    /**
     * Leaves the key empty rather than null, so writeTo still emits tag 1.
     */
    public GetAuditTownInfoReq(String strTownId) {
        this.strUniqKey = "";
        this.strTownId = strTownId;
    }

    public GetAuditTownInfoReq(String strTownId, String strUniqKey) {
        this.strTownId = strTownId;
        this.strUniqKey = strUniqKey;
    }
}
