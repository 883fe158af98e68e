/*
 * Holds a pre-upload request as a JCE struct with three optional nested structs: common info at
 * tag 0, business info at tag 1 and file info at tag 2. writeTo emits only the non-null ones.
 * readFrom decodes each tag as optional, using the static cache_ instances as type prototypes.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuPreUploadReq extends JceStruct
{
    /**
     * These static prototypes are shared by every instance. readFrom hands them to the stream to
     * tell it which struct class to decode for each tag, so replacing one changes decoding for all
     * instances.
     */
    public static QnuUploadCommonInfo cache_stComm = new QnuUploadCommonInfo();
    public static QnuUploadBussinessInfo cache_stBiz = new QnuUploadBussinessInfo();
    public static QnuUploadFileInfo cache_stFile = new QnuUploadFileInfo();
    private static final long serialVersionUID = 0L;
    @Nullable
    public QnuUploadBussinessInfo stBiz = null;
    @Nullable
    public QnuUploadCommonInfo stComm = null;
    @Nullable
    public QnuUploadFileInfo stFile = null;

    public QnuPreUploadReq()
    {
    }

    public QnuPreUploadReq(QnuUploadCommonInfo stComm)
    {
        this.stComm = stComm;
    }

    public QnuPreUploadReq(QnuUploadCommonInfo stComm, QnuUploadBussinessInfo stBiz)
    {
        this.stComm = stComm;
        this.stBiz = stBiz;
    }

    public QnuPreUploadReq(QnuUploadCommonInfo stComm, QnuUploadBussinessInfo stBiz, QnuUploadFileInfo stFile)
    {
        this.stComm = stComm;
        this.stBiz = stBiz;
        this.stFile = stFile;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // The tag numbers must match writeTo and the peer's schema. Passing false marks each tag
        // optional, so an absent struct does not fail the read.
        this.stComm = ((QnuUploadCommonInfo)inputStream.read(cache_stComm, 0, false));
        this.stBiz = ((QnuUploadBussinessInfo)inputStream.read(cache_stBiz, 1, false));
        this.stFile = ((QnuUploadFileInfo)inputStream.read(cache_stFile, 2, false));
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.stComm != null)
            outputStream.write(this.stComm, 0);
        if (this.stBiz != null)
            outputStream.write(this.stBiz, 1);
        if (this.stFile != null)
            outputStream.write(this.stFile, 2);
    }
}
