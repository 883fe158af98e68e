/*
 * Wraps a single string id at JCE tag 0; writeTo omits the tag when the id is null, and readFrom
 * reads from that same tag, so both must keep tag 0.
 */
package zenmenia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AddAuditTownRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strTownId;

    public AddAuditTownRsp() {
        this.strTownId = "";
    }

    @Override
    public void writeTo(JceOutputStream out) {
        String townId = this.strTownId;
        if (townId != null) {
            out.write(townId, 0);
        }
    }

    public AddAuditTownRsp(String strTownId) {
        this.strTownId = strTownId;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.strTownId = in.readString(0, false);
    }
}
