/*
 * Carries a town id, a unique key and an int code as JCE tags 0, 1 and 2. The strings are written
 * only when not null, while the code is always written, so a reader always finds tag 2.
 */
package zenmenia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class EndAuditTownReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int Code;
    @Nullable
    public String strTownId;
    @Nullable
    public String strUniqKey;

    public EndAuditTownReq() {
        this.strTownId = "";
        this.strUniqKey = "";
        this.Code = 0;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.strTownId = in.readString(0, false);
        this.strUniqKey = in.readString(1, false);
        this.Code = in.read(this.Code, 2, false);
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
        // Written even when 0, unlike the two strings above, which can be skipped.
        out.write(this.Code, 2);
    }

    public EndAuditTownReq(String strTownId) {
        this.strUniqKey = "";
        this.Code = 0;
        this.strTownId = strTownId;
    }

    public EndAuditTownReq(String strTownId, String strUniqKey) {
        this.Code = 0;
        this.strTownId = strTownId;
        this.strUniqKey = strUniqKey;
    }

    /**
     * Full form; the shorter constructors leave the key empty and the code at 0 instead of taking
     * them.
     */
    public EndAuditTownReq(String strTownId, String strUniqKey, int code) {
        this.strTownId = strTownId;
        this.strUniqKey = strUniqKey;
        this.Code = code;
    }
}
