/*
 * Groups three nested structs (common info, business info and file info) into one request under
 * Jce tags 0, 1 and 2. writeTo leaves out any part that is null. readFrom decodes each tag using a
 * static prototype instance of the matching type and casts the result back. The prototypes are
 * built once in the static block.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuPostUploadReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public QnuUploadCommonInfo stComm = null;
    @Nullable
    public QnuUploadBussinessInfo stBiz = null;
    @Nullable
    public QnuUploadFileInfo stFile = null;

    public QnuPostUploadReq() {
    }

    public QnuPostUploadReq(QnuUploadCommonInfo stComm) {
        this.stComm = stComm;
    }

    public QnuPostUploadReq(QnuUploadCommonInfo stComm, QnuUploadBussinessInfo stBiz) {
        this.stComm = stComm;
        this.stBiz = stBiz;
    }

    public QnuPostUploadReq(QnuUploadCommonInfo stComm, QnuUploadBussinessInfo stBiz, QnuUploadFileInfo stFile) {
        this.stComm = stComm;
        this.stBiz = stBiz;
        this.stFile = stFile;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cache_ objects only tell the stream which struct type to decode, so each cast must
        // match the type of the prototype passed.
        this.stComm = (QnuUploadCommonInfo) jceInputStream.read(QnuPostUploadReq.cache_stComm, 0, false);
        this.stBiz = (QnuUploadBussinessInfo) jceInputStream.read(QnuPostUploadReq.cache_stBiz, 1, false);
        this.stFile = (QnuUploadFileInfo) jceInputStream.read(QnuPostUploadReq.cache_stFile, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.stComm != null) {
            jceOutputStream.write(this.stComm, 0);
        }
        if (this.stBiz != null) {
            jceOutputStream.write(this.stBiz, 1);
        }
        if (this.stFile != null) {
            jceOutputStream.write(this.stFile, 2);
        }
    }

    static {
        // These assignments run before the field declarations below, which carry no initializer
        // and so keep these instances.
        cache_stComm = (new QnuUploadCommonInfo());
        cache_stBiz = (new QnuUploadBussinessInfo());
        cache_stFile = (new QnuUploadFileInfo());
    }

    public static QnuUploadCommonInfo cache_stComm;
    public static QnuUploadBussinessInfo cache_stBiz;
    public static QnuUploadFileInfo cache_stFile;
}
