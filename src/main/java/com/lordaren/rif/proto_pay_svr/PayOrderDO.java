/*
 * Describes a payment order: creation and pay timestamps, an order id, merchandise data and two
 * status codes, converted to and from tags 0 to 5 of the stream. readFrom and writeTo walk the
 * same tags in the same order. The two longs and two ints are always written; the order id and the
 * nested merchandise struct are written only when non-null. The nested struct is decoded with the
 * static cache_stMerchandiseData as its type template.
 */
package com.lordaren.rif.proto_pay_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_pay_webapp.PayCommonData;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PayOrderDO extends JceStruct {
    public long lCreateTs = 0;
    public long lPayTs = 0;
    public String strOrderId = "";
    public PayCommonData stMerchandiseData = null;
    public int emStatus = 0;
    public int emPayResult = 0;

    public final void readFrom(JceInputStream jceInputStream) {
        this.lCreateTs = jceInputStream.read(this.lCreateTs, 0, false);
        this.lPayTs = jceInputStream.read(this.lPayTs, 1, false);
        this.strOrderId = jceInputStream.readString(2, false);
        // Tag 3 is decoded with cache_stMerchandiseData as the sample of the nested type, and the
        // result is cast back to PayCommonData.
        this.stMerchandiseData = (PayCommonData) jceInputStream.read(cache_stMerchandiseData, 3, false);
        this.emStatus = jceInputStream.read(this.emStatus, 4, false);
        this.emPayResult = jceInputStream.read(this.emPayResult, 5, false);
    }

    public final void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lCreateTs, 0);
        jceOutputStream.write(this.lPayTs, 1);
        if (this.strOrderId != null) {
            jceOutputStream.write(this.strOrderId, 2);
        }
        // The no-argument constructor leaves the merchandise struct null, so an order built that
        // way is written without tag 3.
        if (this.stMerchandiseData != null) {
            jceOutputStream.write(this.stMerchandiseData, 3);
        }
        jceOutputStream.write(this.emStatus, 4);
        jceOutputStream.write(this.emPayResult, 5);
    }

    public static PayCommonData cache_stMerchandiseData = new PayCommonData();
    public static int cache_emStatus = 0;
    public static int cache_emPayResult = 0;

    public PayOrderDO() {
        lCreateTs = 0;
        lPayTs = 0;
        strOrderId = "";
        stMerchandiseData = null;
        emStatus = 0;
        emPayResult = 0;
    }

    /**
     * Arguments are stored as given. A null order id or null merchandise data is allowed and makes
     * writeTo omit tag 2 or tag 3.
     */
    public PayOrderDO(long _lCreateTs, long _lPayTs, String _strOrderId, PayCommonData _stMerchandiseData, int _emStatus, int _emPayResult) {
        lCreateTs = _lCreateTs;
        lPayTs = _lPayTs;
        strOrderId = _strOrderId;
        stMerchandiseData = _stMerchandiseData;
        emStatus = _emStatus;
        emPayResult = _emPayResult;
    }
}
