/*
 * Holds four user fields and converts them to and from the tagged JCE binary form through readFrom
 * and writeTo, which must use the same tag numbers, 0 to 3, as any peer that encodes or decodes
 * this struct. Reading and writing mirror each other, except that null strings are skipped on
 * write, so a decoded object may hold null where a constructed one holds an empty string.
 */
package bralavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BasicUserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lUid = 0L;
    @Nullable
    public String strNick = "";
    @Nullable
    public String strAvatar = "";
    @Nullable
    public String strUid = "";

    public BasicUserInfo() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current field value is passed as the default, so if tag 0 is absent from the stream,
        // lUid keeps what it held, which is 0 on a fresh object.
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.strNick = jceInputStream.readString(1, false);
        this.strAvatar = jceInputStream.readString(2, false);
        this.strUid = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        // A null string is left out rather than written; because the readers pass required=false,
        // the tag is simply missing on decode.
        if (this.strNick != null) {
            jceOutputStream.write(this.strNick, 1);
        }
        if (this.strAvatar != null) {
            jceOutputStream.write(this.strAvatar, 2);
        }
        if (this.strUid != null) {
            jceOutputStream.write(this.strUid, 3);
        }
    }

    public BasicUserInfo(long lUid) {
        this.lUid = 0L;
        this.strNick = "";
        this.strAvatar = "";
        this.strUid = "";
        this.lUid = lUid;
    }

    public BasicUserInfo(long lUid, String strNick) {
        this.lUid = 0L;
        this.strNick = "";
        this.strAvatar = "";
        this.strUid = "";
        this.lUid = lUid;
        this.strNick = strNick;
    }

    public BasicUserInfo(long lUid, String strNick, String strAvatar) {
        this.lUid = 0L;
        this.strNick = "";
        this.strAvatar = "";
        this.strUid = "";
        this.lUid = lUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
    }

    public BasicUserInfo(long lUid, String strNick, String strAvatar, String strUid) {
        this.lUid = 0L;
        this.strNick = "";
        this.strAvatar = "";
        this.strUid = "";
        this.lUid = lUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.strUid = strUid;
    }
}
