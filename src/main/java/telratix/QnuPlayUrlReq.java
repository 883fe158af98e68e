/*
 * Describes a single request as a JCE struct of eight fields under tags 0 to 7, mixing numbers
 * with three nullable strings. readFrom reads them in tag order, and writeTo writes them in the
 * same order but skips any null string. The constructors fill a leading run of fields in that same
 * order. Unlike the batch request, it has no collection field, so it needs no static sample.
 */
package telratix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuPlayUrlReq extends JceStruct {
    public long uUid = 0L;
    /**
     * Uses tag 1 here, while the batch request puts its int of the same name at tag 2, so the two
     * structs' tag layouts cannot be swapped.
     */
    public int iBizid = 0;
    @Nullable
    public String sFileID = "";
    public int iAddrType = 0;
    @Nullable
    public String sFmt = "";
    public long lExpireTime = 0L;
    public int iNeedFileInfo = 0;
    @Nullable
    public String sUrl = "";
    private static final long serialVersionUID = 0L;

    /**
     * Numeric reads pass the current value with the tag, so each field's declared type picks the
     * overload. The three strings come from readString, given only a tag and required=false.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.iBizid = jceInputStream.read(this.iBizid, 1, false);
        this.sFileID = jceInputStream.readString(2, false);
        this.iAddrType = jceInputStream.read(this.iAddrType, 3, false);
        this.sFmt = jceInputStream.readString(4, false);
        this.lExpireTime = jceInputStream.read(this.lExpireTime, 5, false);
        this.iNeedFileInfo = jceInputStream.read(this.iNeedFileInfo, 6, false);
        this.sUrl = jceInputStream.readString(7, false);
    }

    /**
     * Primitive fields are written every time, even when zero, while sFileID, sFmt and sUrl are
     * left out when null. A reader can therefore find tags 2, 4 or 7 missing.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.iBizid, 1);
        if (this.sFileID != null) {
            jceOutputStream.write(sFileID, 2);
        }

        jceOutputStream.write(this.iAddrType, 3);
        if (this.sFmt != null) {
            jceOutputStream.write(sFmt, 4);
        }

        jceOutputStream.write(this.lExpireTime, 5);
        jceOutputStream.write(this.iNeedFileInfo, 6);
        if (this.sUrl != null) {
            jceOutputStream.write(sUrl, 7);
        }

    }

    /**
     * Leaves all numbers at zero and all strings empty.
     */
    public QnuPlayUrlReq() {
    }

    public QnuPlayUrlReq(long uUid) {
        this.uUid = uUid;
    }

    public QnuPlayUrlReq(long uUid, int iBizid) {
        this.uUid = uUid;
        this.iBizid = iBizid;
    }

    public QnuPlayUrlReq(long uUid, int iBizid, String sFileID) {
        this.uUid = uUid;
        this.iBizid = iBizid;
        this.sFileID = sFileID;
    }

    public QnuPlayUrlReq(long uUid, int iBizid, String sFileID, int iAddrType) {
        this.uUid = uUid;
        this.iBizid = iBizid;
        this.sFileID = sFileID;
        this.iAddrType = iAddrType;
    }

    public QnuPlayUrlReq(long uUid, int iBizid, String sFileID, int iAddrType, String sFmt) {
        this.uUid = uUid;
        this.iBizid = iBizid;
        this.sFileID = sFileID;
        this.iAddrType = iAddrType;
        this.sFmt = sFmt;
    }

    public QnuPlayUrlReq(long uUid, int iBizid, String sFileID, int iAddrType, String sFmt, long lExpireTime) {
        this.uUid = uUid;
        this.iBizid = iBizid;
        this.sFileID = sFileID;
        this.iAddrType = iAddrType;
        this.sFmt = sFmt;
        this.lExpireTime = lExpireTime;
    }

    public QnuPlayUrlReq(long uUid, int iBizid, String sFileID, int iAddrType, String sFmt, long lExpireTime, int iNeedFileInfo) {
        this.uUid = uUid;
        this.iBizid = iBizid;
        this.sFileID = sFileID;
        this.iAddrType = iAddrType;
        this.sFmt = sFmt;
        this.lExpireTime = lExpireTime;
        this.iNeedFileInfo = iNeedFileInfo;
    }

    /**
     * Sets every field. The shorter forms stop earlier in tag order; for example, the
     * three-argument form sets only uUid, iBizid and sFileID.
     */
    public QnuPlayUrlReq(long uUid, int iBizid, String sFileID, int iAddrType, String sFmt, long lExpireTime, int iNeedFileInfo, String sUrl) {
        this.uUid = uUid;
        this.iBizid = iBizid;
        this.sFileID = sFileID;
        this.iAddrType = iAddrType;
        this.sFmt = sFmt;
        this.lExpireTime = lExpireTime;
        this.iNeedFileInfo = iNeedFileInfo;
        this.sUrl = sUrl;
    }
}
