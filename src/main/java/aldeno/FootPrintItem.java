package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * One list entry with two numeric fields and three optional strings, under tags 0 to 4.
 */
public final class FootPrintItem extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0L;
    public long uTs = 0L;
    @Nullable
    public String strAvatar = "";
    @Nullable
    public String strSkin = "";
    @Nullable
    public String strNick = "";

    public FootPrintItem() {
    }

    public FootPrintItem(long uUid) {
        this.uUid = uUid;
    }

    public FootPrintItem(long uUid, long uTs) {
        this.uUid = uUid;
        this.uTs = uTs;
    }

    public FootPrintItem(long uUid, long uTs, String strAvatar) {
        this.uUid = uUid;
        this.uTs = uTs;
        this.strAvatar = strAvatar;
    }

    public FootPrintItem(long uUid, long uTs, String strAvatar, String strSkin) {
        this.uUid = uUid;
        this.uTs = uTs;
        this.strAvatar = strAvatar;
        this.strSkin = strSkin;
    }

    public FootPrintItem(long uUid, long uTs, String strAvatar, String strSkin, String strNick) {
        this.uUid = uUid;
        this.uTs = uTs;
        this.strAvatar = strAvatar;
        this.strSkin = strSkin;
        this.strNick = strNick;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The current field value is passed as the default, so an absent tag leaves 0L or the
        // value set before the read.
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.uTs = jceInputStream.f(this.uTs, 1, false);
        this.strAvatar = jceInputStream.y(2, false);
        this.strSkin = jceInputStream.y(3, false);
        this.strNick = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The numeric fields are always written, even when they are zero, because a primitive long
        // cannot be null.
        jceOutputStream.j(this.uUid, 0);
        jceOutputStream.j(this.uTs, 1);
        // Each string is written only when non-null, so its tag is absent from the output.
        if (this.strAvatar != null) {
            jceOutputStream.m(this.strAvatar, 2);
        }
        if (this.strSkin != null) {
            jceOutputStream.m(this.strSkin, 3);
        }
        if (this.strNick != null) {
            jceOutputStream.m(this.strNick, 4);
        }
    }
}
