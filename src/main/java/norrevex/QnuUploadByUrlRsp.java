/*
 * Holds the reply to a URL upload request under JCE tags 0 to 4: a result code, a message, the
 * file identifier, a URL and a SHA-1 string. readFrom reads every tag as optional. writeTo writes
 * the tags back in order and leaves out any string that is null. With no nested structs or arrays,
 * the class needs no static templates.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuUploadByUrlRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public int iCode;
    @Nullable
    public String sMsg;
    @Nullable
    public String sFileID;
    @Nullable
    public String sUrl;
    @Nullable
    public String sFileSha1;

    /**
     * All strings default to empty, so a default response serialises all five tags, with iCode 0
     * and empty text.
     */
    public QnuUploadByUrlRsp()
    {
        this.iCode = 0;

        this.sMsg = "";

        this.sFileID = "";

        this.sUrl = "";

        this.sFileSha1 = "";
    }

    @Override
    public void readFrom(JceInputStream input)
    {
        this.iCode = input.read(this.iCode, 0, false);
        this.sMsg = input.readString(1, false);
        this.sFileID = input.readString(2, false);
        this.sUrl = input.readString(3, false);
        this.sFileSha1 = input.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream output)
    {
        output.write(this.iCode, 0);
        if (this.sMsg != null) {
            output.write(this.sMsg, 1);
        }
        if (this.sFileID != null) {
            output.write(this.sFileID, 2);
        }
        if (this.sUrl != null) {
            output.write(this.sUrl, 3);
        }
        // This check has no braces but, like the others, guards only the single write below it.
        if (this.sFileSha1 != null)
            output.write(this.sFileSha1, 4);
    }

    /**
     * The overloads add fields in tag order. For example, new QnuUploadByUrlRsp(3, "x") sets iCode
     * 3 and sMsg "x" and leaves the identifier, URL and SHA-1 empty.
     */
    public QnuUploadByUrlRsp(int iCode)
    {
        this.sMsg = "";

        this.sFileID = "";

        this.sUrl = "";

        this.sFileSha1 = "";this.iCode = iCode;
    }

    public QnuUploadByUrlRsp(int iCode, String sMsg)
    {
        this.sFileID = "";

        this.sUrl = "";

        this.sFileSha1 = "";this.iCode = iCode;this.sMsg = sMsg;
    }

    public QnuUploadByUrlRsp(int iCode, String sMsg, String sFileID)
    {
        this.sUrl = "";

        this.sFileSha1 = "";this.iCode = iCode;this.sMsg = sMsg;this.sFileID = sFileID;
    }

    public QnuUploadByUrlRsp(int iCode, String sMsg, String sFileID, String sUrl)
    {
        this.sFileSha1 = "";this.iCode = iCode;this.sMsg = sMsg;this.sFileID = sFileID;this.sUrl = sUrl;
    }

    public QnuUploadByUrlRsp(int iCode, String sMsg, String sFileID, String sUrl, String sFileSha1)
    {
        this.iCode = iCode;this.sMsg = sMsg;this.sFileID = sFileID;this.sUrl = sUrl;this.sFileSha1 = sFileSha1;
    }
}
