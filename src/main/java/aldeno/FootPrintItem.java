/*
 * Describes one entry as a JCE struct with a user id, a timestamp and three strings (avatar, skin,
 * nick) under tags 0 to 4. The constructors fill a leading run of those fields and leave the rest
 * at their defaults, zero or the empty string. readFrom and writeTo walk the tags in the same
 * ascending order.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
    public void readFrom(JceInputStream jceInputStream) {
        // Each long is read by passing the field's current value in with its tag, and the false
        // argument marks the tag optional.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.uTs = jceInputStream.read(this.uTs, 1, false);
        this.strAvatar = jceInputStream.readString(2, false);
        this.strSkin = jceInputStream.readString(3, false);
        this.strNick = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The two longs are written unconditionally, even when zero, unlike the three strings,
        // which are skipped when null.
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.uTs, 1);
        if (this.strAvatar != null) {
            jceOutputStream.write(this.strAvatar, 2);
        }
        if (this.strSkin != null) {
            jceOutputStream.write(this.strSkin, 3);
        }
        if (this.strNick != null) {
            jceOutputStream.write(this.strNick, 4);
        }
    }
}
