/*
 * Request for one page of charge history: a platform code, a begin and end timestamp pair and a
 * pass-back string under tags 0 to 3. The three numbers are always written; the pass-back string
 * is written only when non-null. readFrom reads the same tags in the same order.
 */
package com.lordaren.rif.proto_pay_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PagedGetChargeHistoryReq extends JceStruct {
    public static int cache_emPlatformId;

    public int emPlatformId = 0;
    /**
     * No check is made that lBgnTs is not after lEndTs. Both are written exactly as set, including
     * the default of 0.
     */
    public long lBgnTs = 0;
    public long lEndTs = 0;
    /**
     * Empty by default and sent unchanged under tag 3; a null value drops the tag instead.
     */
    public String strPassBack = "";

    public final void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.lBgnTs = jceInputStream.read(this.lBgnTs, 1, false);
        this.lEndTs = jceInputStream.read(this.lEndTs, 2, false);
        this.strPassBack = jceInputStream.readString(3, false);
    }

    public final void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        jceOutputStream.write(this.lBgnTs, 1);
        jceOutputStream.write(this.lEndTs, 2);
        if (this.strPassBack != null) {
            jceOutputStream.write(this.strPassBack, 3);
        }
    }

    public PagedGetChargeHistoryReq() {
        emPlatformId = 0;
        lBgnTs = 0;
        lEndTs = 0;
        strPassBack = "";
    }

    public PagedGetChargeHistoryReq(int _emPlatformId, long _lBgnTs, long _lEndTs, String _strPassBack) {
        emPlatformId = _emPlatformId;
        lBgnTs = _lBgnTs;
        lEndTs = _lEndTs;
        strPassBack = _strPassBack;
    }
}
