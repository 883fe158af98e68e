package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Common upload result holding URL, file ID, name and image size under tags 0 to 4.
 */
public final class QnuCommRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String sUrl = "";
    @Nullable
    public String sFileID = "";
    @Nullable
    public String sFileName = "";
    public int iHeight = 0;
    public int iWidth = 0;

    public QnuCommRsp() {
    }

    public QnuCommRsp(String sUrl) {
        this.sUrl = sUrl;
    }

    public QnuCommRsp(String sUrl, String sFileID) {
        this.sUrl = sUrl;
        this.sFileID = sFileID;
    }

    public QnuCommRsp(String sUrl, String sFileID, String sFileName) {
        this.sUrl = sUrl;
        this.sFileID = sFileID;
        this.sFileName = sFileName;
    }

    public QnuCommRsp(String sUrl, String sFileID, String sFileName, int iHeight) {
        this.sUrl = sUrl;
        this.sFileID = sFileID;
        this.sFileName = sFileName;
        this.iHeight = iHeight;
    }

    public QnuCommRsp(String sUrl, String sFileID, String sFileName, int iHeight, int iWidth) {
        this.sUrl = sUrl;
        this.sFileID = sFileID;
        this.sFileName = sFileName;
        this.iHeight = iHeight;
        this.iWidth = iWidth;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // All fields are optional; a missing string tag yields whatever the reader returns for
        // absence, while the ints keep their current values.
        this.sUrl = jceInputStream.y(0, false);
        this.sFileID = jceInputStream.y(1, false);
        this.sFileName = jceInputStream.y(2, false);
        this.iHeight = jceInputStream.e(this.iHeight, 3, false);
        this.iWidth = jceInputStream.e(this.iWidth, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Null strings are skipped instead of written, so a round trip can turn an empty field
        // into a missing one.
        if (this.sUrl != null) {
            jceOutputStream.m(this.sUrl, 0);
        }
        if (this.sFileID != null) {
            jceOutputStream.m(this.sFileID, 1);
        }
        if (this.sFileName != null) {
            jceOutputStream.m(this.sFileName, 2);
        }
        // Height and width are always written, even when zero, so zero cannot be told apart from
        // unset.
        jceOutputStream.i(this.iHeight, 3);
        jceOutputStream.i(this.iWidth, 4);
    }
}
