/*
 * Request for one page of pay history by platform code, begin and end date strings, a start index
 * and a page size, under tags 0 to 4. The platform code, index and size are always written; the
 * two date strings are written only when non-null. readFrom reads the same tags in the same order.
 */
package com.lordaren.rif.proto_pay_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PagedGetPayHistoryReq extends JceStruct {
    public static int cache_emPlatformId;

    public int emPlatformId = 0;
    /**
     * These two fields are strings, read with readString and written as text under tags 1 and 2;
     * no date format or ordering is checked.
     */
    public String lBgnDate = "";
    public String lEndDate = "";
    /**
     * uStartIdx and uPageSize are longs written unchanged under tags 3 and 4, with no bounds
     * check; a page size of 0, the default, is sent as 0.
     */
    public long uStartIdx = 0;
    public long uPageSize = 0;

    public final void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.lBgnDate = jceInputStream.readString(1, false);
        this.lEndDate = jceInputStream.readString(2, false);
        this.uStartIdx = jceInputStream.read(this.uStartIdx, 3, false);
        this.uPageSize = jceInputStream.read(this.uPageSize, 4, false);
    }

    public final void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        if (this.lBgnDate != null) {
            jceOutputStream.write(this.lBgnDate, 1);
        }
        if (this.lEndDate != null) {
            jceOutputStream.write(this.lEndDate, 2);
        }
        jceOutputStream.write(this.uStartIdx, 3);
        jceOutputStream.write(this.uPageSize, 4);
    }

    public PagedGetPayHistoryReq() {
        emPlatformId = 0;
        lBgnDate = "";
        lEndDate = "";
        uStartIdx = 0;
        uPageSize = 0;
    }

    public PagedGetPayHistoryReq(int _emPlatformId, String _lBgnDate, String _lEndDate, long _uStartIdx, long _uPageSize) {
        emPlatformId = _emPlatformId;
        lBgnDate = _lBgnDate;
        lEndDate = _lEndDate;
        uStartIdx = _uStartIdx;
        uPageSize = _uPageSize;
    }
}
