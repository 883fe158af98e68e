/*
 * Carries a batch request as a JCE struct: a number under tag 0, a list of string IDs under tag 1,
 * then two ints, a string and a long under tags 2 to 5. readFrom and writeTo walk the same tags in
 * the same order. The list read relies on the static cache_vctFileID sample, which the static
 * block fills when the class is initialised, before any instance method runs.
 */
package telratix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuBatchPlayUrlReq extends JceStruct {
    public long uUid = 0L;
    @Nullable
    public java.util.ArrayList<String> vctFileID = null;
    public int iBizid = 0;
    public int iAddrType = 0;
    @Nullable
    public String sFmt = "";
    public long lExpireTime = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * Public and shared by every instance, so code that alters it changes what every later read is
     * given as a sample.
     */
    public static java.util.ArrayList<String> cache_vctFileID = new java.util.ArrayList();

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        // Passes the cache list as the sample instead of the field. The result is cast to a raw
        // ArrayList, so the element type is not checked here.
        this.vctFileID = (java.util.ArrayList)jceInputStream.read(cache_vctFileID, 1, false);
        this.iBizid = jceInputStream.read(this.iBizid, 2, false);
        this.iAddrType = jceInputStream.read(this.iAddrType, 3, false);
        this.sFmt = jceInputStream.readString(4, false);
        this.lExpireTime = jceInputStream.read(this.lExpireTime, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        if (this.vctFileID != null) {
            jceOutputStream.write(vctFileID, 1);
        }

        jceOutputStream.write(this.iBizid, 2);
        jceOutputStream.write(this.iAddrType, 3);
        if (this.sFmt != null) {
            jceOutputStream.write(sFmt, 4);
        }

        jceOutputStream.write(this.lExpireTime, 5);
    }

    public QnuBatchPlayUrlReq() {
    }

    public QnuBatchPlayUrlReq(long uUid) {
        this.uUid = uUid;
    }

    public QnuBatchPlayUrlReq(long uUid, java.util.ArrayList<String> vctFileID) {
        this.uUid = uUid;
        this.vctFileID = vctFileID;
    }

    public QnuBatchPlayUrlReq(long uUid, java.util.ArrayList<String> vctFileID, int iBizid) {
        this.uUid = uUid;
        this.vctFileID = vctFileID;
        this.iBizid = iBizid;
    }

    public QnuBatchPlayUrlReq(long uUid, java.util.ArrayList<String> vctFileID, int iBizid, int iAddrType) {
        this.uUid = uUid;
        this.vctFileID = vctFileID;
        this.iBizid = iBizid;
        this.iAddrType = iAddrType;
    }

    public QnuBatchPlayUrlReq(long uUid, java.util.ArrayList<String> vctFileID, int iBizid, int iAddrType, String sFmt) {
        this.uUid = uUid;
        this.vctFileID = vctFileID;
        this.iBizid = iBizid;
        this.iAddrType = iAddrType;
        this.sFmt = sFmt;
    }

    public QnuBatchPlayUrlReq(long uUid, java.util.ArrayList<String> vctFileID, int iBizid, int iAddrType, String sFmt, long lExpireTime) {
        this.uUid = uUid;
        this.vctFileID = vctFileID;
        this.iBizid = iBizid;
        this.iAddrType = iAddrType;
        this.sFmt = sFmt;
        this.lExpireTime = lExpireTime;
    }

    static {
        // Seeds the shared sample with one String so that it is not empty.
        cache_vctFileID.add("");
    }
}
