package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Request to copy a file from one business ID to another; both IDs are longs on tags 0 and 1.
 */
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
    public void readFrom(c_2 jceInputStream) {
        // Missing tags leave the current value in place, which is zero for a freshly built object.
        this.uSrcBizID = jceInputStream.f(this.uSrcBizID, 0, false);
        this.uDstBizID = jceInputStream.f(this.uDstBizID, 1, false);
        this.sFileID = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uSrcBizID, 0);
        jceOutputStream.j(this.uDstBizID, 1);
        // A null file ID is omitted from the stream.
        if (this.sFileID != null) {
            jceOutputStream.m(this.sFileID, 2);
        }
    }
}
