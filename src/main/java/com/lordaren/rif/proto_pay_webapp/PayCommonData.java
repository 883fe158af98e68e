/*
 * Holds the common order fields of a payment and maps each one to a fixed JCE tag from 0 to 6:
 * show id, sender and receiver ids, merchandise id, type, count and expected price. The
 * no-argument constructor sets the string to empty and every number to zero. readFrom fills the
 * fields in tag order, and writeTo writes them in the same order.
 */
package com.lordaren.rif.proto_pay_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PayCommonData extends JceStruct {
    public static int cache_emMerchandiseType;
    public long lExpectPrice;
    public long lMerchandiseId;
    public long lMerchandiseNum;
    public long lReceiverId;
    public long lSenderId;
    public String strShowId;
    public int emMerchandiseType;

    public PayCommonData() {
        this.strShowId = "";
        this.lSenderId = 0;
        this.lReceiverId = 0;
        this.lMerchandiseId = 0;
        this.emMerchandiseType = 0;
        this.lMerchandiseNum = 0;
        this.lExpectPrice = 0;
    }

    public PayCommonData(String strShowId, long lSenderId, long lReceiverId, long lMerchandiseId, int emMerchandiseType, long lMerchandiseNum, long lExpectPrice) {
        this.strShowId = strShowId;
        this.lSenderId = lSenderId;
        this.lReceiverId = lReceiverId;
        this.lMerchandiseId = lMerchandiseId;
        this.emMerchandiseType = emMerchandiseType;
        this.lMerchandiseNum = lMerchandiseNum;
        this.lExpectPrice = lExpectPrice;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The string is read without a fallback argument, so its prior value is replaced by
        // whatever readString returns for tag 0.
        this.strShowId = jceInputStream.readString(0, false);
        // Each numeric read passes the field's current value as the fallback. An absent tag
        // therefore keeps the value already in the object, for example 0 after the no-argument
        // constructor.
        this.lSenderId = jceInputStream.read(this.lSenderId, 1, false);
        this.lReceiverId = jceInputStream.read(this.lReceiverId, 2, false);
        this.lMerchandiseId = jceInputStream.read(this.lMerchandiseId, 3, false);
        this.emMerchandiseType = jceInputStream.read(this.emMerchandiseType, 4, false);
        this.lMerchandiseNum = jceInputStream.read(this.lMerchandiseNum, 5, false);
        this.lExpectPrice = jceInputStream.read(this.lExpectPrice, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only the string is null-checked. The six numeric fields are primitives and are always
        // written, even when zero.
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 0);
        }
        jceOutputStream.write(this.lSenderId, 1);
        jceOutputStream.write(this.lReceiverId, 2);
        jceOutputStream.write(this.lMerchandiseId, 3);
        jceOutputStream.write(this.emMerchandiseType, 4);
        jceOutputStream.write(this.lMerchandiseNum, 5);
        jceOutputStream.write(this.lExpectPrice, 6);
    }
}
