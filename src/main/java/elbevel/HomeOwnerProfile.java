/*
 * Basic profile of a home owner, made of a uid, a nickname and an avatar URL, encoded as JCE tags
 * 0, 1 and 2. HomeExteriorDetail nests it as its own tag 0 and decodes it through that class's
 * static template. writeTo always writes the uid and skips either string when it is null.
 */
package elbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class HomeOwnerProfile extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid = 0;
    @Nullable
    public String strNick = "";
    @Nullable
    public String strAvatarUrl = "";

    public HomeOwnerProfile() {
    }

    public HomeOwnerProfile(long uUid) {
        this.uUid = uUid;
    }

    public HomeOwnerProfile(long uUid, String strNick) {
        this.uUid = uUid;
        this.strNick = strNick;
    }

    /**
     * The fullest constructor sets all three fields, while the shorter ones leave the strings at
     * the empty default.
     */
    public HomeOwnerProfile(long uUid, String strNick, String strAvatarUrl) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatarUrl = strAvatarUrl;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.readLong(this.uUid, 0, false);
        this.strNick = jceInputStream.readString(1, false);
        this.strAvatarUrl = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.uUid, 0);
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.writeString(strNick, 1);
        }
        String strAvatarUrl = this.strAvatarUrl;
        if (strAvatarUrl != null) {
            jceOutputStream.writeString(strAvatarUrl, 2);
        }
    }
}
