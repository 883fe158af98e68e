/*
 * Holds the reply to the pre-upload request as a JCE struct with seven tagged fields: result code,
 * message, upload parameters, business ID, jump URL, platform and upload status. Each
 * parameterized constructor fills a longer prefix of these fields in tag order and leaves the rest
 * at their declared defaults. writeTo always writes the four numeric fields and skips a null
 * string or a null parameter struct. readFrom reads every tag as optional.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuPreUploadRsp extends JceStruct
{
    /**
     * This static prototype is shared by all instances and tells the stream which struct class to
     * build for tag 2. The cast in readFrom depends on it being a QnuUploadParam.
     */
    public static QnuUploadParam cache_stParam = new QnuUploadParam();
    private static final long serialVersionUID = 0L;
    public int iCode = 0;
    public int iPlatForm = 0;
    public int iUploadStatus = 0;
    public long uBizID = 0L;
    @Nullable
    public QnuUploadParam stParam = null;
    @Nullable
    public String sMsg = "";
    @Nullable
    public String sJumpUrl = "";

    public QnuPreUploadRsp()
    {
    }

    /**
     * Each longer constructor adds the next field in tag order, except that iPlatForm and
     * iUploadStatus come after sJumpUrl. This follows the tag numbering, not the declaration order
     * of the fields.
     */
    public QnuPreUploadRsp(int iCode)
    {
        this.iCode = iCode;
    }

    public QnuPreUploadRsp(int iCode, String sMsg)
    {
        this.iCode = iCode;
        this.sMsg = sMsg;
    }

    public QnuPreUploadRsp(int iCode, String sMsg, QnuUploadParam stParam)
    {
        this.iCode = iCode;
        this.sMsg = sMsg;
        this.stParam = stParam;
    }

    public QnuPreUploadRsp(int iCode, String sMsg, QnuUploadParam stParam, long uBizID)
    {
        this.iCode = iCode;
        this.sMsg = sMsg;
        this.stParam = stParam;
        this.uBizID = uBizID;
    }

    public QnuPreUploadRsp(int iCode, String sMsg, QnuUploadParam stParam, long uBizID, String sJumpUrl)
    {
        this.iCode = iCode;
        this.sMsg = sMsg;
        this.stParam = stParam;
        this.uBizID = uBizID;
        this.sJumpUrl = sJumpUrl;
    }

    public QnuPreUploadRsp(int iCode, String sMsg, QnuUploadParam stParam, long uBizID, String sJumpUrl, int iPlatForm)
    {
        this.iCode = iCode;
        this.sMsg = sMsg;
        this.stParam = stParam;
        this.uBizID = uBizID;
        this.sJumpUrl = sJumpUrl;
        this.iPlatForm = iPlatForm;
    }

    public QnuPreUploadRsp(int iCode, String sMsg, QnuUploadParam stParam, long uBizID, String sJumpUrl, int iPlatForm, int iUploadStatus)
    {
        this.iCode = iCode;
        this.sMsg = sMsg;
        this.stParam = stParam;
        this.uBizID = uBizID;
        this.sJumpUrl = sJumpUrl;
        this.iPlatForm = iPlatForm;
        this.iUploadStatus = iUploadStatus;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // Each numeric read passes the current field value as the fallback. When a tag is absent,
        // the field keeps what it held: on a fresh object a missing tag 6 leaves iUploadStatus at
        // 0.
        this.iCode = inputStream.read(this.iCode, 0, false);
        this.sMsg = inputStream.readString(1, false);
        this.stParam = ((QnuUploadParam)inputStream.read(cache_stParam, 2, false));
        this.uBizID = inputStream.read(this.uBizID, 3, false);
        this.sJumpUrl = inputStream.readString(4, false);
        this.iPlatForm = inputStream.read(this.iPlatForm, 5, false);
        this.iUploadStatus = inputStream.read(this.iUploadStatus, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.iCode, 0);
        // sMsg and sJumpUrl start as empty strings, so a default instance writes tags 1 and 4 as
        // empty strings. Only an explicit null, for example through a constructor argument, drops
        // them from the output.
        if (this.sMsg != null)
            outputStream.write(this.sMsg, 1);
        if (this.stParam != null)
            outputStream.write(this.stParam, 2);
        // uBizID, iPlatForm and iUploadStatus are written even when zero, so a receiver cannot
        // tell an unset value from a real 0.
        outputStream.write(this.uBizID, 3);
        if (this.sJumpUrl != null)
            outputStream.write(this.sJumpUrl, 4);
        outputStream.write(this.iPlatForm, 5);
        outputStream.write(this.iUploadStatus, 6);
    }
}
