/*
 * Wraps one string id at JCE tag 0; writeTo leaves it out when null, and readFrom reads the same
 * tag. The no-arg constructor sets it to empty, so a fresh instance still writes tag 0.
 */
package zenmenia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UpdateTownAuditPicRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strTownId;

    public UpdateTownAuditPicRsp() {
        this.strTownId = "";
    }

    @Override
    public void writeTo(JceOutputStream out) {
        String townId = this.strTownId;
        if (townId != null) {
            out.write(townId, 0);
        }
    }

    public UpdateTownAuditPicRsp(String strTownId) {
        this.strTownId = strTownId;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.strTownId = in.readString(0, false);
    }
}
