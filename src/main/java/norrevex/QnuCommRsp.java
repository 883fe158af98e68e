/*
 * Carries a URL, a file id, a file name and a pixel height and width, and encodes them with Jce
 * tags 0 to 4. readFrom reads each tag as not required, passing the current values of iHeight and
 * iWidth to select the int reads for tags 3 and 4. writeTo drops null strings and always writes
 * both ints. QnuPostUploadRsp embeds this struct at its tag 4.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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

    /**
     * Each longer constructor sets one more field in tag order; fields not passed keep their
     * defaults of empty strings and 0.
     */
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
    public void readFrom(JceInputStream jceInputStream) {
        // Read order follows tag order 0 to 4, matching writeTo.
        this.sUrl = jceInputStream.readString(0, false);
        this.sFileID = jceInputStream.readString(1, false);
        this.sFileName = jceInputStream.readString(2, false);
        this.iHeight = jceInputStream.read(this.iHeight, 3, false);
        this.iWidth = jceInputStream.read(this.iWidth, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string is omitted rather than written, so its tag is missing from the encoded
        // bytes.
        if (this.sUrl != null) {
            jceOutputStream.write(this.sUrl, 0);
        }
        if (this.sFileID != null) {
            jceOutputStream.write(this.sFileID, 1);
        }
        if (this.sFileName != null) {
            jceOutputStream.write(this.sFileName, 2);
        }
        jceOutputStream.write(this.iHeight, 3);
        jceOutputStream.write(this.iWidth, 4);
    }
}
