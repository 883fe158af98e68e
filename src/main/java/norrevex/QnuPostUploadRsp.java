/*
 * Holds a response of seven fields under Jce tags 0 to 6: an int code, a message, two long ids, a
 * nested QnuCommRsp, a raw byte payload and an id string. writeTo always writes the code and both
 * longs and skips any null reference field, so tags 1, 4, 5 and 6 may be absent. readFrom reads
 * the tags back in order, using the static cache_stCommRsp and cache_vctRspData to select the
 * struct read and the byte-array read. Each longer constructor adds the next field in tag order.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuPostUploadRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iCode = 0;
    @Nullable
    public String sMsg = "";
    public long uUID = 0;
    public long uBizID = 0;
    @Nullable
    public QnuCommRsp stCommRsp = null;
    @Nullable
    public byte[] vctRspData = null;
    @Nullable
    public String sUgcID = "";

    public QnuPostUploadRsp() {
    }

    public QnuPostUploadRsp(int iCode) {
        this.iCode = iCode;
    }

    public QnuPostUploadRsp(int iCode, String sMsg) {
        this.iCode = iCode;
        this.sMsg = sMsg;
    }

    public QnuPostUploadRsp(int iCode, String sMsg, long uUID) {
        this.iCode = iCode;
        this.sMsg = sMsg;
        this.uUID = uUID;
    }

    public QnuPostUploadRsp(int iCode, String sMsg, long uUID, long uBizID) {
        this.iCode = iCode;
        this.sMsg = sMsg;
        this.uUID = uUID;
        this.uBizID = uBizID;
    }

    public QnuPostUploadRsp(int iCode, String sMsg, long uUID, long uBizID, QnuCommRsp stCommRsp) {
        this.iCode = iCode;
        this.sMsg = sMsg;
        this.uUID = uUID;
        this.uBizID = uBizID;
        this.stCommRsp = stCommRsp;
    }

    public QnuPostUploadRsp(int iCode, String sMsg, long uUID, long uBizID, QnuCommRsp stCommRsp, byte[] vctRspData) {
        this.iCode = iCode;
        this.sMsg = sMsg;
        this.uUID = uUID;
        this.uBizID = uBizID;
        this.stCommRsp = stCommRsp;
        this.vctRspData = vctRspData;
    }

    public QnuPostUploadRsp(int iCode, String sMsg, long uUID, long uBizID, QnuCommRsp stCommRsp, byte[] vctRspData, String sUgcID) {
        this.iCode = iCode;
        this.sMsg = sMsg;
        this.uUID = uUID;
        this.uBizID = uBizID;
        this.stCommRsp = stCommRsp;
        this.vctRspData = vctRspData;
        this.sUgcID = sUgcID;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iCode = jceInputStream.read(this.iCode, 0, false);
        this.sMsg = jceInputStream.readString(1, false);
        this.uUID = jceInputStream.read(this.uUID, 2, false);
        this.uBizID = jceInputStream.read(this.uBizID, 3, false);
        // cache_stCommRsp serves as the type prototype for tag 4, and the returned struct is cast
        // to QnuCommRsp.
        this.stCommRsp = (QnuCommRsp) jceInputStream.read(QnuPostUploadRsp.cache_stCommRsp, 4, false);
        // The one-byte cache array selects the byte-array read for tag 5.
        this.vctRspData = jceInputStream.read(QnuPostUploadRsp.cache_vctRspData, 5, false);
        this.sUgcID = jceInputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // iCode, uUID and uBizID are primitives and are written on every call, even when they are
        // 0; the reference fields are written only when they are not null.
        jceOutputStream.write(this.iCode, 0);
        if (this.sMsg != null) {
            jceOutputStream.write(this.sMsg, 1);
        }
        jceOutputStream.write(this.uUID, 2);
        jceOutputStream.write(this.uBizID, 3);
        if (this.stCommRsp != null) {
            jceOutputStream.write(this.stCommRsp, 4);
        }
        if (this.vctRspData != null) {
            jceOutputStream.write(this.vctRspData, 5);
        }
        if (this.sUgcID != null) {
            jceOutputStream.write(this.sUgcID, 6);
        }
    }

    static {
        // These are set before the declarations below, which have no initializer, so the
        // prototypes stay in place when readFrom runs.
        cache_stCommRsp = (new QnuCommRsp());
        cache_vctRspData = (new byte[1]);
        (QnuPostUploadRsp.cache_vctRspData)[0] = (byte) 0;
    }

    public static QnuCommRsp cache_stCommRsp;
    public static byte[] cache_vctRspData;
}
