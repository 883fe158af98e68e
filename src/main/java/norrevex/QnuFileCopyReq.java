/*
 * Carries two long business ids and a file id string, placing the source id at tag 0, the
 * destination id at tag 1 and the file id at tag 2 in Jce form. Both ids are longs and are always
 * written; sFileID is written only when it is not null.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuFileCopyReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uSrcBizID = 0;
    public long uDstBizID = 0;
    @Nullable
    public String sFileID = "";

    public QnuFileCopyReq() {
    }

    public QnuFileCopyReq(long uSrcBizID) {
        this.uSrcBizID = uSrcBizID;
    }

    public QnuFileCopyReq(long uSrcBizID, long uDstBizID) {
        this.uSrcBizID = uSrcBizID;
        this.uDstBizID = uDstBizID;
    }

    public QnuFileCopyReq(long uSrcBizID, long uDstBizID, String sFileID) {
        this.uSrcBizID = uSrcBizID;
        this.uDstBizID = uDstBizID;
        this.sFileID = sFileID;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read marks its tag as not required; the current field value is passed to choose the
        // long read.
        this.uSrcBizID = jceInputStream.read(this.uSrcBizID, 0, false);
        this.uDstBizID = jceInputStream.read(this.uDstBizID, 1, false);
        this.sFileID = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uSrcBizID, 0);
        jceOutputStream.write(this.uDstBizID, 1);
        if (this.sFileID != null) {
            jceOutputStream.write(this.sFileID, 2);
        }
    }
}
