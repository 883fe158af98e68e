/*
 * Holds the core data of a payment bill as a JCE struct. Tags 0 to 8 carry the platform, order id,
 * strQua text, pay time, price, show id, sender and receiver ids and channel. Tags 100 to 102
 * carry two nested structs and a flag. readFrom and writeTo walk the same tags in the same
 * ascending order, and the nested PayBillMidasData and PayBillMerchandiseData are written only
 * when they are set.
 */
package com.lordaren.rif.proto_pay_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PayBillBasicData extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId;
    public String strOrderId;
    public String strQua;
    public long lPayTs;
    public long lPayPrice;
    public String strShowId;
    public long lSenderId;
    public long lReceiverId;
    public String strChannel;
    /**
     * Static sample instances passed to readFrom so that it can build the nested structs under
     * tags 100 and 101; they are shared by all instances of this class.
     */
    public static PayBillMidasData cache_stMidasData = new PayBillMidasData();
    public PayBillMidasData stMidasData;
    public static PayBillMerchandiseData cache_stMerchandiseData = new PayBillMerchandiseData();
    public PayBillMerchandiseData stMerchandiseData;
    public boolean bNeedDivide;

    public PayBillBasicData() {
        this.emPlatformId = 0;
        this.strOrderId = "";
        this.strQua = "";
        this.lPayTs = 0;
        this.lPayPrice = 0;
        this.strShowId = "";
        this.lSenderId = 0;
        this.lReceiverId = 0;
        this.strChannel = "";
        this.stMidasData = null;
        this.stMerchandiseData = null;
        // bNeedDivide starts true in the no-argument constructor and is always written, so a
        // default bill sends true under tag 102.
        this.bNeedDivide = true;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.emPlatformId = inputStream.read(this.emPlatformId, 0, false);
        this.strOrderId = inputStream.readString(1, false);
        this.strQua = inputStream.readString(2, false);
        this.lPayTs = inputStream.read(this.lPayTs, 3, false);
        this.lPayPrice = inputStream.read(this.lPayPrice, 4, false);
        this.strShowId = inputStream.readString(5, false);
        this.lSenderId = inputStream.read(this.lSenderId, 6, false);
        this.lReceiverId = inputStream.read(this.lReceiverId, 7, false);
        this.strChannel = inputStream.readString(8, false);
        // Tags jump from 8 to 100, leaving 9 to 99 unused here; any new field needs a tag number
        // that readers and writers of this struct agree on.
        this.stMidasData = (PayBillMidasData) inputStream.read(cache_stMidasData, 100, false);
        this.stMerchandiseData = (PayBillMerchandiseData) inputStream.read(cache_stMerchandiseData, 101, false);
        this.bNeedDivide = inputStream.read(this.bNeedDivide, 102, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.emPlatformId, 0);
        if (this.strOrderId != null) {
            outputStream.write(this.strOrderId, 1);
        }

        if (this.strQua != null) {
            outputStream.write(this.strQua, 2);
        }

        outputStream.write(this.lPayTs, 3);
        outputStream.write(this.lPayPrice, 4);
        if (this.strShowId != null) {
            outputStream.write(this.strShowId, 5);
        }

        outputStream.write(this.lSenderId, 6);
        outputStream.write(this.lReceiverId, 7);
        if (this.strChannel != null) {
            outputStream.write(this.strChannel, 8);
        }

        // Both nested structs default to null, so a bill built with the no-argument constructor
        // carries neither tag 100 nor tag 101.
        if (this.stMidasData != null) {
            outputStream.write(this.stMidasData, 100);
        }

        if (this.stMerchandiseData != null) {
            outputStream.write(this.stMerchandiseData, 101);
        }

        outputStream.write(this.bNeedDivide, 102);
    }

    public PayBillBasicData(int emPlatformId, String strOrderId, String strQua, long lPayTs, long lPayPrice, String strShowId, long lSenderId, long lReceiverId, String strChannel, PayBillMidasData stMidasData, PayBillMerchandiseData stMerchandiseData, boolean bNeedDivide) {
        this.emPlatformId = emPlatformId;
        this.strOrderId = strOrderId;
        this.strQua = strQua;
        this.lPayTs = lPayTs;
        this.lPayPrice = lPayPrice;
        this.strShowId = strShowId;
        this.lSenderId = lSenderId;
        this.lReceiverId = lReceiverId;
        this.strChannel = strChannel;
        this.stMidasData = stMidasData;
        this.stMerchandiseData = stMerchandiseData;
        this.bNeedDivide = bNeedDivide;
    }
}
