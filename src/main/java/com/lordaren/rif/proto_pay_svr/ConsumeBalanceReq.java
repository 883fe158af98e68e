/*
 * Describes a request to consume from a balance under JCE tags 0 to 4: a user id, a bill number,
 * an amount, a platform value and a string-to-string extension map. writeTo skips the bill number
 * and the map when they are null; the three numbers are always written.
 */
package com.lordaren.rif.proto_pay_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ConsumeBalanceReq extends JceStruct {
    public static int cache_emPlat;
    public long lConsumeUid;
    public String strBillNo;
    public long lConsumeAmt;
    public int emPlat;
    /**
     * Static sample map used as the type hint when reading tag 4; the static block gives it one
     * String entry so that the key and value types are visible.
     */
    public static Map<String, String> cache_MapExt = new HashMap();
    public Map<String, String> MapExt;

    public ConsumeBalanceReq() {
        this.lConsumeUid = 0;
        this.strBillNo = "";
        this.lConsumeAmt = 0;
        this.emPlat = 0;
        this.MapExt = null;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.lConsumeUid = inputStream.read(this.lConsumeUid, 0, false);
        this.strBillNo = inputStream.readString(1, false);
        this.lConsumeAmt = inputStream.read(this.lConsumeAmt, 2, false);
        this.emPlat = inputStream.read(this.emPlat, 3, false);
        this.MapExt = (Map) inputStream.read(cache_MapExt, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.lConsumeUid, 0);
        if (this.strBillNo != null) {
            outputStream.write(this.strBillNo, 1);
        }

        outputStream.write(this.lConsumeAmt, 2);
        outputStream.write(this.emPlat, 3);
        if (this.MapExt != null) {
            outputStream.write(this.MapExt, 4);
        }

    }

    public ConsumeBalanceReq(long lConsumeUid, String strBillNo, long lConsumeAmt, int emPlat, Map<String, String> mapExt) {
        this.lConsumeUid = lConsumeUid;
        this.strBillNo = strBillNo;
        this.lConsumeAmt = lConsumeAmt;
        this.emPlat = emPlat;
        this.MapExt = mapExt;
    }

    static {
        cache_MapExt.put("", "");
    }
}
