/*
 * Pairs a town id string with a unique key string as JCE tags 0 and 1; it is the element type
 * GetAuditTownListRsp carries in its list. Each string is written only when not null, and the
 * one-argument constructor sets the key to empty.
 */
package zenmenia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AuditItem extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strTownId;
    @Nullable
    public String strUniqKey;

    public AuditItem() {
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

    public AuditItem(String strTownId) {
        this.strUniqKey = "";
        this.strTownId = strTownId;
    }

    /**
     * Either argument may be null, and that tag is then left out of the written stream.
     */
    public AuditItem(String strTownId, String strUniqKey) {
        this.strTownId = strTownId;
        this.strUniqKey = strUniqKey;
    }
}
