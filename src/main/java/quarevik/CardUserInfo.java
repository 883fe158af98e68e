/*
 * Carries a user record made of a numeric id and two optional strings, encoded as JCE tags 0, 1
 * and 2. writeTo always emits tag 0 but leaves out tags 1 and 2 when their strings are null, and
 * readFrom reads the same tags back in the same order, each marked optional by its false flag.
 */
package quarevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CardUserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * The field initializers already hold these defaults and the constructors set them again, so
     * every overload leaves an unset field at 0 or the empty string, never null.
     */
    public CardUserInfo() {
        this.uUid = 0L;
        this.strName = "";
        this.strAvatar = "";
    }

    public CardUserInfo(long uUid) {
        this.strName = "";
        this.strAvatar = "";
        this.uUid = uUid;
    }

    public CardUserInfo(long uUid, String strName) {
        this.strAvatar = "";
        this.uUid = uUid;
        this.strName = strName;
    }

    public CardUserInfo(long uUid, String strName, String strAvatar) {
        this.uUid = uUid;
        this.strName = strName;
        this.strAvatar = strAvatar;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each tag number here must match the one writeTo uses for the same field, or a value
        // would land in the wrong field on decode.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.strName = jceInputStream.readString(1, false);
        this.strAvatar = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.write(strName, 1);
        }
        String strAvatar = this.strAvatar;
        if (strAvatar != null) {
            jceOutputStream.write(strAvatar, 2);
        }
    }

    public long uUid = 0L;
    @Nullable
    public String strName = "";
    @Nullable
    public String strAvatar = "";
}
