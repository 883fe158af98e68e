/*
 * Returns a room's editable data: a title, two int codes, an audit flag and a custom label,
 * encoded as JCE tags 0 to 4 in that order. Strings are written only when non-null, while the two
 * ints and the flag are always written. Constructors take a prefix of the tag order and fill the
 * rest with the field defaults. For example, the two-argument form leaves emPrivacy at 0,
 * bNeedAudit at true and the label non-null. readFrom reads the same five tags back.
 */
package selmeren;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownGetModifyDataRsp extends JceStruct {
    public static int cache_emLabel;
    public static int cache_emPrivacy;
    @Nullable
    public String strTitle = "";
    public int emLabel = 0;
    public int emPrivacy = 0;
    /**
     * Starts true, so a response built without this argument writes true at tag 3.
     */
    public boolean bNeedAudit = true;
    @Nullable
    public String strCustomRoomLabel = "";
    private static final long serialVersionUID = 0;

    public TownGetModifyDataRsp() {
    }

    public TownGetModifyDataRsp(String strTitle) {
        this.emLabel = 0;
        this.emPrivacy = 0;
        this.bNeedAudit = true;
        this.strCustomRoomLabel = "";
        this.strTitle = strTitle;
    }

    public TownGetModifyDataRsp(String strTitle, int emLabel) {
        this.emPrivacy = 0;
        this.bNeedAudit = true;
        this.strCustomRoomLabel = "";
        this.strTitle = strTitle;
        this.emLabel = emLabel;
    }

    public TownGetModifyDataRsp(String strTitle, int emLabel, int emPrivacy) {
        this.bNeedAudit = true;
        this.strCustomRoomLabel = "";
        this.strTitle = strTitle;
        this.emLabel = emLabel;
        this.emPrivacy = emPrivacy;
    }

    public TownGetModifyDataRsp(String strTitle, int emLabel, int emPrivacy, boolean bNeedAudit) {
        this.strCustomRoomLabel = "";
        this.strTitle = strTitle;
        this.emLabel = emLabel;
        this.emPrivacy = emPrivacy;
        this.bNeedAudit = bNeedAudit;
    }

    public TownGetModifyDataRsp(String strTitle, int emLabel, int emPrivacy, boolean bNeedAudit, String strCustomRoomLabel) {
        this.strTitle = strTitle;
        this.emLabel = emLabel;
        this.emPrivacy = emPrivacy;
        this.bNeedAudit = bNeedAudit;
        this.strCustomRoomLabel = strCustomRoomLabel;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strTitle = jceInputStream.readString(0, false);
        // Both int codes at tags 1 and 2 are read with their current values passed as the
        // defaults.
        this.emLabel = jceInputStream.read(this.emLabel, 1, false);
        this.emPrivacy = jceInputStream.read(this.emPrivacy, 2, false);
        // The current flag is passed to read as the default; on a newly built object that value is
        // true.
        this.bNeedAudit = jceInputStream.read(this.bNeedAudit, 3, false);
        this.strCustomRoomLabel = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strTitle = this.strTitle;
        if (strTitle != null) {
            jceOutputStream.write(strTitle, 0);
        }
        jceOutputStream.write(this.emLabel, 1);
        jceOutputStream.write(this.emPrivacy, 2);
        // Always written, so a false flag still appears at tag 3.
        jceOutputStream.write(this.bNeedAudit, 3);
        String strCustomRoomLabel = this.strCustomRoomLabel;
        // Tag 4 is dropped for a null label. Because it is the last tag, the earlier fields encode
        // the same either way.
        if (strCustomRoomLabel != null) {
            jceOutputStream.write(strCustomRoomLabel, 4);
        }
    }
}
