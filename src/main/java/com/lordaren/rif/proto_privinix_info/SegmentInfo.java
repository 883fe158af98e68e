/*
 * Describes a segment with a long id, four id strings and three ints, on JCE tags 0 to 7 in field
 * order. With no container fields it needs no static templates; readFrom treats every tag as
 * optional, and writeTo skips only null strings. Tags 3 to 7 carry the same fields as in
 * GetRelayGameSegmentRsp, but strSegmentMid and strPriviNixMid sit one tag higher here, so the two
 * byte layouts are not interchangeable.
 */
package com.lordaren.rif.proto_privinix_info;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SegmentInfo extends JceStruct {
    /**
     * iSegmentId is a long despite the i prefix, and it is read and written as a long at tag 0.
     */
    public long iSegmentId = 0;
    public String strSegmentMid = "";
    public String strPriviNixMid = "";
    public String strAccFileMid = "";
    public String strOriFileMid = "";
    public int iBeginRow = 0;
    public int iEndRow = 0;
    public int iAccSeekTs = 0;
    public SegmentInfo() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current value as the default keeps it when tag 0 is absent, e.g. 0 on a new
        // object.
        this.iSegmentId = jceInputStream.read(this.iSegmentId, 0, false);
        this.strSegmentMid = jceInputStream.readString(1, false);
        this.strPriviNixMid = jceInputStream.readString(2, false);
        this.strAccFileMid = jceInputStream.readString(3, false);
        this.strOriFileMid = jceInputStream.readString(4, false);
        this.iBeginRow = jceInputStream.read(this.iBeginRow, 5, false);
        this.iEndRow = jceInputStream.read(this.iEndRow, 6, false);
        this.iAccSeekTs = jceInputStream.read(this.iAccSeekTs, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Written unconditionally, so tag 0 leads every encoding of this type.
        jceOutputStream.write(this.iSegmentId, 0);
        String strSegmentMid = this.strSegmentMid;
        if (strSegmentMid != null) {
            jceOutputStream.write(strSegmentMid, 1);
        }
        String strPriviNixMid = this.strPriviNixMid;
        if (strPriviNixMid != null) {
            jceOutputStream.write(strPriviNixMid, 2);
        }
        String strAccFileMid = this.strAccFileMid;
        if (strAccFileMid != null) {
            jceOutputStream.write(strAccFileMid, 3);
        }
        String strOriFileMid = this.strOriFileMid;
        if (strOriFileMid != null) {
            jceOutputStream.write(strOriFileMid, 4);
        }
        // The three ints follow the strings at tags 5 to 7, each written even when zero.
        jceOutputStream.write(this.iBeginRow, 5);
        jceOutputStream.write(this.iEndRow, 6);
        jceOutputStream.write(this.iAccSeekTs, 7);
    }

    /**
     * Arguments are stored as given; null strings are accepted and simply omitted by a later
     * writeTo.
     */
    public SegmentInfo(long iSegmentId, String strSegmentMid, String strPriviNixMid, String strAccFileMid, String strOriFileMid, int iBeginRow, int iEndRow, int iAccSeekTs) {
        this.iSegmentId = iSegmentId;
        this.strSegmentMid = strSegmentMid;
        this.strPriviNixMid = strPriviNixMid;
        this.strAccFileMid = strAccFileMid;
        this.strOriFileMid = strOriFileMid;
        this.iBeginRow = iBeginRow;
        this.iEndRow = iEndRow;
        this.iAccSeekTs = iAccSeekTs;
    }
}
