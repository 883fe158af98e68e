/*
 * Carries per-upload business settings as a JCE struct under tags 0 to 3: uBizID, an optional
 * nested safety-check struct, an optional extension byte array and iUploadType. writeTo emits the
 * tags in order and omits the struct or the array when it is null. readFrom reads all four tags as
 * optional and uses the static templates to decode tags 1 and 2.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuUploadBussinessInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * Class-wide decode templates for tags 1 and 2, shared by all instances.
     */
    public static QnuSafetyCheckInfo cache_stSafeInfo = new QnuSafetyCheckInfo();
    public static byte[] cache_vctExt = new byte[1];
    public long uBizID;
    @Nullable
    public QnuSafetyCheckInfo stSafeInfo;
    @Nullable
    public byte[] vctExt;
    public int iUploadType;

    /**
     * A default instance writes only tags 0 and 3, both zero, because the struct and the array
     * start as null.
     */
    public QnuUploadBussinessInfo()
    {
        this.uBizID = 0L;

        this.stSafeInfo = null;

        this.vctExt = null;this.iUploadType = 0;
    }

    @Override
    public void readFrom(JceInputStream input)
    {
        this.uBizID = input.read(this.uBizID, 0, false);
        this.stSafeInfo = ((QnuSafetyCheckInfo)input.read(cache_stSafeInfo, 1, false));
        this.vctExt = input.read(cache_vctExt, 2, false);
        this.iUploadType = input.read(this.iUploadType, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream output)
    {
        output.write(this.uBizID, 0);
        if (this.stSafeInfo != null) {
            output.write(this.stSafeInfo, 1);
        }
        if (this.vctExt != null) {
            output.write(this.vctExt, 2);
        }
        output.write(this.iUploadType, 3);
    }

    /**
     * Each overload adds the next field in tag order, and the unset trailing fields take the same
     * defaults.
     */
    public QnuUploadBussinessInfo(long uBizID)
    {
        this.stSafeInfo = null;

        this.vctExt = null;this.iUploadType = 0;this.uBizID = uBizID;
    }

    public QnuUploadBussinessInfo(long uBizID, QnuSafetyCheckInfo stSafeInfo)
    {
        this.vctExt = null;this.iUploadType = 0;this.uBizID = uBizID;this.stSafeInfo = stSafeInfo;
    }

    public QnuUploadBussinessInfo(long uBizID, QnuSafetyCheckInfo stSafeInfo, byte[] vctExt)
    {
        this.iUploadType = 0;this.uBizID = uBizID;this.stSafeInfo = stSafeInfo;this.vctExt = vctExt;
    }

    public QnuUploadBussinessInfo(long uBizID, QnuSafetyCheckInfo stSafeInfo, byte[] vctExt, int iUploadType)
    {
        this.uBizID = uBizID;this.stSafeInfo = stSafeInfo;this.vctExt = vctExt;this.iUploadType = iUploadType;
    }

    static {
        cache_vctExt[0] = 0;
    }
}
