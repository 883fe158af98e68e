/*
 * Describes a request to upload a file from a URL, encoded as a JCE struct with tags 0 to 5. The
 * constructors fill the fields in tag order and default the rest to empty strings or zero, with
 * vctExt left null. writeTo emits each tag but skips null strings and a null extension buffer.
 * readFrom restores every tag as optional, using a one-byte array template for tag 4.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuUploadByUrlReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public static byte[] cache_vctExt = new byte[1];
    public long uBizID;
    @Nullable
    public String sUrl;
    @Nullable
    public String sFileID;
    public int uFileType;
    @Nullable
    public byte[] vctExt;
    public int iSync;

    /**
     * With these defaults, writeTo emits every tag except 4. The empty URL and file identifier are
     * still written, while vctExt starts null.
     */
    public QnuUploadByUrlReq()
    {
        this.uBizID = 0L;
        this.sUrl = "";

        this.sFileID = "";
        this.uFileType = 0;

        this.vctExt = null;this.iSync = 0;
    }

    @Override
    public void readFrom(JceInputStream input)
    {
        this.uBizID = input.read(this.uBizID, 0, false);
        this.sUrl = input.readString(1, false);
        this.sFileID = input.readString(2, false);
        this.uFileType = input.read(this.uFileType, 3, false);
        // The static array only tells the stream to expect a byte array. The result of the read,
        // not the template, is what gets assigned to vctExt.
        this.vctExt = input.read(cache_vctExt, 4, false);
        this.iSync = input.read(this.iSync, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream output)
    {
        output.write(this.uBizID, 0);
        if (this.sUrl != null) {
            output.write(this.sUrl, 1);
        }
        if (this.sFileID != null) {
            output.write(this.sFileID, 2);
        }
        // uFileType and iSync are primitives, so they always appear in the output, even when zero.
        output.write(this.uFileType, 3);
        if (this.vctExt != null) {
            output.write(this.vctExt, 4);
        }
        output.write(this.iSync, 5);
    }

    static {
        // This initializer sits between methods but still runs once at class load, before any
        // readFrom call can use the template.
        cache_vctExt[0] = 0;
    }

    public QnuUploadByUrlReq(long uBizID) {
        this.sUrl = "";

        this.sFileID = "";
        this.uFileType = 0;

        this.vctExt = null;this.iSync = 0;this.uBizID = uBizID;
    }

    public QnuUploadByUrlReq(long uBizID, String sUrl)
    {
        this.sFileID = "";
        this.uFileType = 0;

        this.vctExt = null;this.iSync = 0;this.uBizID = uBizID;this.sUrl = sUrl;
    }

    public QnuUploadByUrlReq(long uBizID, String sUrl, String sFileID)
    {
        this.uFileType = 0;

        this.vctExt = null;this.iSync = 0;this.uBizID = uBizID;this.sUrl = sUrl;this.sFileID = sFileID;
    }

    public QnuUploadByUrlReq(long uBizID, String sUrl, String sFileID, int uFileType)
    {
        this.vctExt = null;this.iSync = 0;this.uBizID = uBizID;this.sUrl = sUrl;this.sFileID = sFileID;this.uFileType = uFileType;
    }

    public QnuUploadByUrlReq(long uBizID, String sUrl, String sFileID, int uFileType, byte[] vctExt)
    {
        this.iSync = 0;this.uBizID = uBizID;this.sUrl = sUrl;this.sFileID = sFileID;this.uFileType = uFileType;this.vctExt = vctExt;
    }

    /**
     * This full constructor stores its arguments as given, so a null sUrl or sFileID leaves that
     * tag out of writeTo's output.
     */
    public QnuUploadByUrlReq(long uBizID, String sUrl, String sFileID, int uFileType, byte[] vctExt, int iSync)
    {
        this.uBizID = uBizID;this.sUrl = sUrl;this.sFileID = sFileID;this.uFileType = uFileType;this.vctExt = vctExt;this.iSync = iSync;
    }
}
