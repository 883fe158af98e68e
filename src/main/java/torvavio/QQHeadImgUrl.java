/*
 * Holds five nullable head-image URL strings, two with qq names and three with qzone names, and
 * moves them to and from the JCE tagged form. readFrom and writeTo share tags 0 to 4 in the order
 * qzone_30, qzone_50, qzone_100, qq_40, qq_100, which is also the constructor parameter order but
 * not the field declaration order. GetUserInfoRsp reads and writes this class as its nested struct
 * at tag 13.
 */
package torvavio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QQHeadImgUrl extends JceStruct {
    private static final long serialVersionUID = 0;

    /**
     * The fields are declared in name order, but their tags come from readFrom and writeTo: qq_100
     * is tag 4 and qq_40 is tag 3, even though both are declared first.
     */
    @Nullable
    public String strHeadImgUrl_qq_100;

    @Nullable
    public String strHeadImgUrl_qq_40;

    @Nullable
    public String strHeadImgUrl_qzone_100;

    @Nullable
    public String strHeadImgUrl_qzone_30;

    @Nullable
    public String strHeadImgUrl_qzone_50;

    /**
     * All five strings start as "", so a fresh instance writes all five tags, each with an empty
     * value.
     */
    public QQHeadImgUrl() {
        this.strHeadImgUrl_qzone_30 = "";
        this.strHeadImgUrl_qzone_50 = "";
        this.strHeadImgUrl_qzone_100 = "";
        this.strHeadImgUrl_qq_40 = "";
        this.strHeadImgUrl_qq_100 = "";
    }

    /**
     * Each longer constructor takes the next field in tag order and leaves the rest as "". For
     * instance, QQHeadImgUrl(a, b) sets tags 0 and 1 and leaves tags 2 to 4 empty.
     */
    public QQHeadImgUrl(String strHeadImgUrl_qzone_30) {
        this.strHeadImgUrl_qzone_50 = "";
        this.strHeadImgUrl_qzone_100 = "";
        this.strHeadImgUrl_qq_40 = "";
        this.strHeadImgUrl_qq_100 = "";
        this.strHeadImgUrl_qzone_30 = strHeadImgUrl_qzone_30;
    }

    public QQHeadImgUrl(String strHeadImgUrl_qzone_30, String strHeadImgUrl_qzone_50) {
        this.strHeadImgUrl_qzone_100 = "";
        this.strHeadImgUrl_qq_40 = "";
        this.strHeadImgUrl_qq_100 = "";
        this.strHeadImgUrl_qzone_30 = strHeadImgUrl_qzone_30;
        this.strHeadImgUrl_qzone_50 = strHeadImgUrl_qzone_50;
    }

    public QQHeadImgUrl(String strHeadImgUrl_qzone_30, String strHeadImgUrl_qzone_50, String strHeadImgUrl_qzone_100) {
        this.strHeadImgUrl_qq_40 = "";
        this.strHeadImgUrl_qq_100 = "";
        this.strHeadImgUrl_qzone_30 = strHeadImgUrl_qzone_30;
        this.strHeadImgUrl_qzone_50 = strHeadImgUrl_qzone_50;
        this.strHeadImgUrl_qzone_100 = strHeadImgUrl_qzone_100;
    }

    public QQHeadImgUrl(String strHeadImgUrl_qzone_30, String strHeadImgUrl_qzone_50, String strHeadImgUrl_qzone_100, String strHeadImgUrl_qq_40) {
        this.strHeadImgUrl_qq_100 = "";
        this.strHeadImgUrl_qzone_30 = strHeadImgUrl_qzone_30;
        this.strHeadImgUrl_qzone_50 = strHeadImgUrl_qzone_50;
        this.strHeadImgUrl_qzone_100 = strHeadImgUrl_qzone_100;
        this.strHeadImgUrl_qq_40 = strHeadImgUrl_qq_40;
    }

    public QQHeadImgUrl(String strHeadImgUrl_qzone_30, String strHeadImgUrl_qzone_50, String strHeadImgUrl_qzone_100, String strHeadImgUrl_qq_40, String strHeadImgUrl_qq_100) {
        this.strHeadImgUrl_qzone_30 = strHeadImgUrl_qzone_30;
        this.strHeadImgUrl_qzone_50 = strHeadImgUrl_qzone_50;
        this.strHeadImgUrl_qzone_100 = strHeadImgUrl_qzone_100;
        this.strHeadImgUrl_qq_40 = strHeadImgUrl_qq_40;
        this.strHeadImgUrl_qq_100 = strHeadImgUrl_qq_100;
    }

    /**
     * Reads tags 0 to 4 in ascending order, passing false as the second argument each time, and
     * replaces every field with what readString returns.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream input) {
        this.strHeadImgUrl_qzone_30 = input.readString(0, false);
        this.strHeadImgUrl_qzone_50 = input.readString(1, false);
        this.strHeadImgUrl_qzone_100 = input.readString(2, false);
        this.strHeadImgUrl_qq_40 = input.readString(3, false);
        this.strHeadImgUrl_qq_100 = input.readString(4, false);
    }

    /**
     * Writes each URL under its tag only when it is not null; an empty string is still written.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream output) {
        String strHeadImgUrl_qzone_30 = this.strHeadImgUrl_qzone_30;
        if (strHeadImgUrl_qzone_30 != null) {
            output.writeString(strHeadImgUrl_qzone_30, 0);
        }
        String strHeadImgUrl_qzone_50 = this.strHeadImgUrl_qzone_50;
        if (strHeadImgUrl_qzone_50 != null) {
            output.writeString(strHeadImgUrl_qzone_50, 1);
        }
        String strHeadImgUrl_qzone_100 = this.strHeadImgUrl_qzone_100;
        if (strHeadImgUrl_qzone_100 != null) {
            output.writeString(strHeadImgUrl_qzone_100, 2);
        }
        String strHeadImgUrl_qq_40 = this.strHeadImgUrl_qq_40;
        if (strHeadImgUrl_qq_40 != null) {
            output.writeString(strHeadImgUrl_qq_40, 3);
        }
        String strHeadImgUrl_qq_100 = this.strHeadImgUrl_qq_100;
        if (strHeadImgUrl_qq_100 != null) {
            output.writeString(strHeadImgUrl_qq_100, 4);
        }
    }
}
