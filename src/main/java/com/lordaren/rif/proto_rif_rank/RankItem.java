/*
 * Holds one entry of a rank list, with eight tagged fields 0 through 7. It is nested inside the
 * rank responses, both as list elements and as the requesting user's item, so its own readFrom and
 * writeTo run once for each such item. The three long fields are always encoded. The five String
 * fields are omitted when null, and both methods must keep the same tag numbers.
 */
package com.lordaren.rif.proto_rif_rank;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RankItem extends JceStruct {
    public String strUid = "";
    public String strName = "";
    public long uValue = 0L;
    public long uIndex = 0L;
    public String strAvatar = "";
    public long lUid = 0L;
    public String strShowId = "";
    public String strEncrypLUid = "";

    public RankItem() {
    }

    public RankItem(String strUid, String strName, long uValue, long uIndex, String strAvatar, long lUid, String strShowId, String strEncrypLUid) {
        this.strUid = strUid;
        this.strName = strName;
        this.uValue = uValue;
        this.uIndex = uIndex;
        this.strAvatar = strAvatar;
        this.lUid = lUid;
        this.strShowId = strShowId;
        this.strEncrypLUid = strEncrypLUid;
    }

    /**
     * Long reads at tags 2, 3 and 5 fall back to each field's current value when the tag is
     * absent. String reads take no fallback argument.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strUid = inputStream.readString(0, false);
        this.strName = inputStream.readString(1, false);
        this.uValue = inputStream.read(this.uValue, 2, false);
        this.uIndex = inputStream.read(this.uIndex, 3, false);
        this.strAvatar = inputStream.readString(4, false);
        this.lUid = inputStream.read(this.lUid, 5, false);
        this.strShowId = inputStream.readString(6, false);
        this.strEncrypLUid = inputStream.readString(7, false);
    }

    /**
     * Fields go out in tag order. For example, with strName and strAvatar null, tags 0, 2, 3, 5, 6
     * and 7 are written, and uValue, uIndex and lUid are sent even when zero.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.strUid != null) {
            outputStream.write(this.strUid, 0);
        }

        if (this.strName != null) {
            outputStream.write(this.strName, 1);
        }

        outputStream.write(this.uValue, 2);
        outputStream.write(this.uIndex, 3);
        if (this.strAvatar != null) {
            outputStream.write(this.strAvatar, 4);
        }

        outputStream.write(this.lUid, 5);
        if (this.strShowId != null) {
            outputStream.write(this.strShowId, 6);
        }

        if (this.strEncrypLUid != null) {
            outputStream.write(this.strEncrypLUid, 7);
        }

    }
}
