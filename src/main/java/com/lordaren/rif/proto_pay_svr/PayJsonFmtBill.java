/*
 * Pairs a basic bill record (tag 0) with an extra JSON string (tag 1) and serializes them as
 * tagged fields, omitting either one when it is null.
 */
package com.lordaren.rif.proto_pay_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PayJsonFmtBill extends JceStruct {
    public PayBillBasicData stBasicData = null;
    public String strExtJson = "";

    public final void readFrom(JceInputStream jceInputStream) {
        // cache_stBasicData is handed to the stream as the template that tells it which struct
        // type to decode for tag 0.
        this.stBasicData = (PayBillBasicData) jceInputStream.read(cache_stBasicData, 0, false);
        this.strExtJson = jceInputStream.readString(1, false);
    }

    public final void writeTo(JceOutputStream jceOutputStream) {
        if (this.stBasicData != null) {
            jceOutputStream.write(this.stBasicData, 0);
        }
        if (this.strExtJson != null) {
            jceOutputStream.write(this.strExtJson, 1);
        }
    }

    /**
     * Static template instance shared by every PayJsonFmtBill, used by readFrom only as the type
     * sample for tag 0.
     */
    public static PayBillBasicData cache_stBasicData = new PayBillBasicData();

    /**
     * stBasicData starts null, so writeTo leaves out tag 0 until a value is set.
     */
    public PayJsonFmtBill() {
        stBasicData = null;
        strExtJson = "";
    }

    public PayJsonFmtBill(PayBillBasicData _stBasicData, String _strExtJson) {
        stBasicData = _stBasicData;
        strExtJson = _strExtJson;
    }
}
