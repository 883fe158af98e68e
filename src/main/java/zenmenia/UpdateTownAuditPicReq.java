/*
 * Carries a town id, a unique key and a cover string as JCE tags 0, 1 and 2. It shares its first
 * two tags with EndAuditTownReq but has a string where that class has the int code. Each null
 * field is left out by writeTo. The constructors set any field they do not take to an empty
 * string, so only an explicit null drops a tag.
 */
package zenmenia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UpdateTownAuditPicReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strCover;
    @Nullable
    public String strTownId;
    @Nullable
    public String strUniqKey;

    public UpdateTownAuditPicReq() {
        this.strTownId = "";
        this.strUniqKey = "";
        this.strCover = "";
    }

    @Override
    public void readFrom(JceInputStream in) {
        // The tag order here must match writeTo: town id, then key, then cover.
        this.strTownId = in.readString(0, false);
        this.strUniqKey = in.readString(1, false);
        this.strCover = in.readString(2, false);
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
        String cover = this.strCover;
        if (cover != null) {
            out.write(cover, 2);
        }
    }

    public UpdateTownAuditPicReq(String strTownId) {
        this.strUniqKey = "";
        this.strCover = "";
        this.strTownId = strTownId;
    }

    public UpdateTownAuditPicReq(String strTownId, String strUniqKey) {
        this.strCover = "";
        this.strTownId = strTownId;
        this.strUniqKey = strUniqKey;
    }

    public UpdateTownAuditPicReq(String strTownId, String strUniqKey, String strCover) {
        this.strTownId = strTownId;
        this.strUniqKey = strUniqKey;
        this.strCover = strCover;
    }
}
