/*
 * Holds one upload record as a JCE struct with eleven tagged fields and converts it to and from
 * the tagged binary stream. writeTo emits tags 0 to 10 in ascending order and skips any reference
 * field that is null. readFrom reads the same tags back, treating each one as optional. The static
 * cache objects prepared in the class initializer are passed to readFrom as type templates for the
 * two nested structs and the byte array. The constructors form a chain of growing argument lists;
 * each one sets the fields it is given and puts the rest at their defaults.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuUploadBill extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * These class-wide templates are handed to the stream in readFrom so it knows which type to
     * decode at tags 3, 4 and 9. Every instance reads through the same objects.
     */
    public static HummingInfo cache_stHumming;
    public static FeedBackInfo cache_stFeedback;
    public static byte[] cache_vctBizBuff = new byte[1];
    public long uUID;
    public long uBizID;
    @Nullable
    public String sFileID;
    @Nullable
    public HummingInfo stHumming;
    @Nullable
    public FeedBackInfo stFeedback;
    @Nullable
    public String sUgcID;
    @Nullable
    public String sUrl;
    @Nullable
    public String sQua;
    @Nullable
    public String sFileType;
    @Nullable
    public byte[] vctBizBuff;
    public long fileSize;

    /**
     * Strings default to empty rather than null, so a default-built bill still writes tags 2 and 5
     * to 8 as empty strings. The null nested structs and the null buffer leave tags 3, 4 and 9
     * out.
     */
    public QnuUploadBill()
    {
        this.uUID = 0L;
        this.uBizID = 0L;
        this.sFileID = "";

        this.stHumming = null;

        this.stFeedback = null;

        this.sUgcID = "";

        this.sUrl = "";

        this.sQua = "";

        this.sFileType = "";

        this.vctBizBuff = null;
        this.fileSize = 0L;
    }

    @Override
    public void readFrom(JceInputStream input)
    {
        // Every tag is read with required set to false. For the primitive tags, the field's
        // current value is handed in as the default argument.
        this.uUID = input.read(this.uUID, 0, false);
        this.uBizID = input.read(this.uBizID, 1, false);
        this.sFileID = input.readString(2, false);
        // The cast is needed because the read returns the decoded struct through the template's
        // general type; the template's class decides which type is expected.
        this.stHumming = ((HummingInfo)input.read(cache_stHumming, 3, false));
        this.stFeedback = ((FeedBackInfo)input.read(cache_stFeedback, 4, false));
        this.sUgcID = input.readString(5, false);
        this.sUrl = input.readString(6, false);
        this.sQua = input.readString(7, false);
        this.sFileType = input.readString(8, false);
        this.vctBizBuff = input.read(cache_vctBizBuff, 9, false);
        this.fileSize = input.read(this.fileSize, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream output)
    {
        // Tag numbers here must match readFrom one for one; renumbering either side breaks the
        // round trip.
        output.write(this.uUID, 0);
        output.write(this.uBizID, 1);
        // A null reference field is skipped entirely, so its tag is absent from the output rather
        // than encoded as empty.
        if (this.sFileID != null) {
            output.write(this.sFileID, 2);
        }
        if (this.stHumming != null) {
            output.write(this.stHumming, 3);
        }
        if (this.stFeedback != null) {
            output.write(this.stFeedback, 4);
        }
        if (this.sUgcID != null) {
            output.write(this.sUgcID, 5);
        }
        if (this.sUrl != null) {
            output.write(this.sUrl, 6);
        }
        if (this.sQua != null) {
            output.write(this.sQua, 7);
        }
        if (this.sFileType != null) {
            output.write(this.sFileType, 8);
        }
        if (this.vctBizBuff != null) {
            output.write(this.vctBizBuff, 9);
        }
        // Primitive fields have no null state, so tags 0, 1 and 10 are written every time, zero
        // included.
        output.write(this.fileSize, 10);
    }

    /**
     * Each overload takes one more leading field in tag order and defaults the rest the same way
     * the no-argument constructor does. For example, new QnuUploadBill(5L, 7L) sets uUID 5 and
     * uBizID 7, and writeTo then emits tags 0, 1, 2, 5, 6, 7, 8 and 10.
     */
    public QnuUploadBill(long uUID)
    {
        this.uBizID = 0L;this.sFileID = "";

        this.stHumming = null;

        this.stFeedback = null;

        this.sUgcID = "";

        this.sUrl = "";

        this.sQua = "";

        this.sFileType = "";

        this.vctBizBuff = null;this.fileSize = 0L;this.uUID = uUID;
    }

    public QnuUploadBill(long uUID, long uBizID)
    {
        this.sFileID = "";

        this.stHumming = null;

        this.stFeedback = null;

        this.sUgcID = "";

        this.sUrl = "";

        this.sQua = "";

        this.sFileType = "";

        this.vctBizBuff = null;this.fileSize = 0L;this.uUID = uUID;this.uBizID = uBizID;
    }

    public QnuUploadBill(long uUID, long uBizID, String sFileID)
    {
        this.stHumming = null;

        this.stFeedback = null;

        this.sUgcID = "";

        this.sUrl = "";

        this.sQua = "";

        this.sFileType = "";

        this.vctBizBuff = null;this.fileSize = 0L;this.uUID = uUID;this.uBizID = uBizID;this.sFileID = sFileID;
    }

    public QnuUploadBill(long uUID, long uBizID, String sFileID, HummingInfo stHumming)
    {
        this.stFeedback = null;

        this.sUgcID = "";

        this.sUrl = "";

        this.sQua = "";

        this.sFileType = "";

        this.vctBizBuff = null;this.fileSize = 0L;this.uUID = uUID;this.uBizID = uBizID;this.sFileID = sFileID;this.stHumming = stHumming;
    }

    public QnuUploadBill(long uUID, long uBizID, String sFileID, HummingInfo stHumming, FeedBackInfo stFeedback)
    {
        this.sUgcID = "";

        this.sUrl = "";

        this.sQua = "";

        this.sFileType = "";

        this.vctBizBuff = null;this.fileSize = 0L;this.uUID = uUID;this.uBizID = uBizID;this.sFileID = sFileID;this.stHumming = stHumming;this.stFeedback = stFeedback;
    }

    public QnuUploadBill(long uUID, long uBizID, String sFileID, HummingInfo stHumming, FeedBackInfo stFeedback, String sUgcID)
    {
        this.sUrl = "";

        this.sQua = "";

        this.sFileType = "";

        this.vctBizBuff = null;this.fileSize = 0L;this.uUID = uUID;this.uBizID = uBizID;this.sFileID = sFileID;this.stHumming = stHumming;this.stFeedback = stFeedback;this.sUgcID = sUgcID;
    }

    public QnuUploadBill(long uUID, long uBizID, String sFileID, HummingInfo stHumming, FeedBackInfo stFeedback, String sUgcID, String sUrl)
    {
        this.sQua = "";

        this.sFileType = "";

        this.vctBizBuff = null;this.fileSize = 0L;this.uUID = uUID;this.uBizID = uBizID;this.sFileID = sFileID;this.stHumming = stHumming;this.stFeedback = stFeedback;this.sUgcID = sUgcID;this.sUrl = sUrl;
    }

    public QnuUploadBill(long uUID, long uBizID, String sFileID, HummingInfo stHumming, FeedBackInfo stFeedback, String sUgcID, String sUrl, String sQua)
    {
        this.sFileType = "";

        this.vctBizBuff = null;this.fileSize = 0L;this.uUID = uUID;this.uBizID = uBizID;this.sFileID = sFileID;this.stHumming = stHumming;this.stFeedback = stFeedback;this.sUgcID = sUgcID;this.sUrl = sUrl;this.sQua = sQua;
    }

    public QnuUploadBill(long uUID, long uBizID, String sFileID, HummingInfo stHumming, FeedBackInfo stFeedback, String sUgcID, String sUrl, String sQua, String sFileType)
    {
        this.vctBizBuff = null;this.fileSize = 0L;this.uUID = uUID;this.uBizID = uBizID;this.sFileID = sFileID;this.stHumming = stHumming;this.stFeedback = stFeedback;this.sUgcID = sUgcID;this.sUrl = sUrl;this.sQua = sQua;this.sFileType = sFileType;
    }

    public QnuUploadBill(long uUID, long uBizID, String sFileID, HummingInfo stHumming, FeedBackInfo stFeedback, String sUgcID, String sUrl, String sQua, String sFileType, byte[] vctBizBuff)
    {
        this.fileSize = 0L;this.uUID = uUID;this.uBizID = uBizID;this.sFileID = sFileID;this.stHumming = stHumming;this.stFeedback = stFeedback;this.sUgcID = sUgcID;this.sUrl = sUrl;this.sQua = sQua;this.sFileType = sFileType;this.vctBizBuff = vctBizBuff;
    }

    /**
     * This overload takes every field as given, so a null string passed here drops its tag from
     * writeTo's output.
     */
    public QnuUploadBill(long uUID, long uBizID, String sFileID, HummingInfo stHumming, FeedBackInfo stFeedback, String sUgcID, String sUrl, String sQua, String sFileType, byte[] vctBizBuff, long fileSize)
    {
        this.uUID = uUID;this.uBizID = uBizID;this.sFileID = sFileID;this.stHumming = stHumming;this.stFeedback = stFeedback;this.sUgcID = sUgcID;this.sUrl = sUrl;this.sQua = sQua;this.sFileType = sFileType;this.vctBizBuff = vctBizBuff;this.fileSize = fileSize;
    }

    static {
        // Runs once at class load and prepares the templates that readFrom passes to the stream.
        cache_vctBizBuff[0] = 0;
        cache_stHumming = new HummingInfo();

        cache_stFeedback = new FeedBackInfo();
    }
}
