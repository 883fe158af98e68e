/*
 * Response struct carrying an announcement record: a long uid, content text, a long time, a
 * nickname and an avatar string, at JCE tags 0 to 4 in that order. readFrom and writeTo both walk
 * tags 0 through 4, so a field's tag in one must match the other. Each constructor fills a longer
 * prefix of that field order and leaves the rest at 0 or empty strings. The two longs are always
 * written, while each string is written only when non-null.
 */
package obvidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTownAnnouncementRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strAvatar;
    @Nullable
    public String strContent;
    @Nullable
    public String strNick;
    public long uTime;
    /**
     * lUid gets its default here at declaration, while the constructors set every other field.
     */
    public long lUid = 0;

    public GetTownAnnouncementRsp() {
        this.strContent = "";
        this.uTime = 0;
        this.strNick = "";
        this.strAvatar = "";
    }

    public GetTownAnnouncementRsp(long lUid) {
        this.strContent = "";
        this.uTime = 0;
        this.strNick = "";
        this.strAvatar = "";
        this.lUid = lUid;
    }

    public GetTownAnnouncementRsp(long lUid, String strContent) {
        this.strContent = "";
        this.uTime = 0;
        this.strNick = "";
        this.strAvatar = "";
        this.lUid = lUid;
        this.strContent = strContent;
    }

    /**
     * Example: new GetTownAnnouncementRsp(7L, "hi", 100L) leaves strNick and strAvatar as empty
     * strings, so writeTo still emits tags 3 and 4 with empty text.
     */
    public GetTownAnnouncementRsp(long lUid, String strContent, long uTime) {
        this.strContent = "";
        this.uTime = 0;
        this.strNick = "";
        this.strAvatar = "";
        this.lUid = lUid;
        this.strContent = strContent;
        this.uTime = uTime;
    }

    public GetTownAnnouncementRsp(long lUid, String strContent, long uTime, String strNick) {
        this.strContent = "";
        this.uTime = 0;
        this.strNick = "";
        this.strAvatar = "";
        this.lUid = lUid;
        this.strContent = strContent;
        this.uTime = uTime;
        this.strNick = strNick;
    }

    public GetTownAnnouncementRsp(long lUid, String strContent, long uTime, String strNick, String strAvatar) {
        this.strContent = "";
        this.uTime = 0;
        this.strNick = "";
        this.strAvatar = "";
        this.lUid = lUid;
        this.strContent = strContent;
        this.uTime = uTime;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.strContent = jceInputStream.readString(1, false);
        this.uTime = jceInputStream.read(this.uTime, 2, false);
        this.strNick = jceInputStream.readString(3, false);
        this.strAvatar = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        String strContent = this.strContent;
        if (strContent != null) {
            jceOutputStream.write(strContent, 1);
        }
        // uTime is a primitive and goes out under tag 2 even when it is 0.
        jceOutputStream.write(this.uTime, 2);
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.write(strNick, 3);
        }
        String strAvatar = this.strAvatar;
        if (strAvatar != null) {
            jceOutputStream.write(strAvatar, 4);
        }
    }
}
