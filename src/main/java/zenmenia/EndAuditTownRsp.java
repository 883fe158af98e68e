/*
 * Wraps one string id at JCE tag 0, written only when not null and read back from the same tag;
 * the no-arg constructor sets it to empty, so tag 0 is then written.
 */
package zenmenia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class EndAuditTownRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strTownId;

    public EndAuditTownRsp() {
        this.strTownId = "";
    }

    @Override
    public void writeTo(JceOutputStream out) {
        String townId = this.strTownId;
        if (townId != null) {
            out.write(townId, 0);
        }
    }

    public EndAuditTownRsp(String strTownId) {
        this.strTownId = strTownId;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.strTownId = in.readString(0, false);
    }
}
