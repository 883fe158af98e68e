/*
 * Holds an int status code, a message, a file id and a URL, encoded as Jce tags 0 to 3. writeTo
 * always emits iCode and skips any null string, and readFrom reads the same tags back in the same
 * order.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuFileCopyRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iCode = 0;
    @Nullable
    public String sMsg = "";
    @Nullable
    public String sFileID = "";
    @Nullable
    public String sUrl = "";

    public QnuFileCopyRsp() {
    }

    /**
     * Shorter constructors leave the later fields at their defaults, which are empty strings for
     * the text fields.
     */
    public QnuFileCopyRsp(int iCode) {
        this.iCode = iCode;
    }

    public QnuFileCopyRsp(int iCode, String sMsg) {
        this.iCode = iCode;
        this.sMsg = sMsg;
    }

    public QnuFileCopyRsp(int iCode, String sMsg, String sFileID) {
        this.iCode = iCode;
        this.sMsg = sMsg;
        this.sFileID = sFileID;
    }

    public QnuFileCopyRsp(int iCode, String sMsg, String sFileID, String sUrl) {
        this.iCode = iCode;
        this.sMsg = sMsg;
        this.sFileID = sFileID;
        this.sUrl = sUrl;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iCode = jceInputStream.read(this.iCode, 0, false);
        this.sMsg = jceInputStream.readString(1, false);
        this.sFileID = jceInputStream.readString(2, false);
        this.sUrl = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // iCode is written even when it is 0, so a reader always finds tag 0.
        jceOutputStream.write(this.iCode, 0);
        if (this.sMsg != null) {
            jceOutputStream.write(this.sMsg, 1);
        }
        if (this.sFileID != null) {
            jceOutputStream.write(this.sFileID, 2);
        }
        if (this.sUrl != null) {
            jceOutputStream.write(this.sUrl, 3);
        }
    }
}
