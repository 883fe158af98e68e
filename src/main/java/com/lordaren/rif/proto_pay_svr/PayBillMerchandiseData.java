/*
 * Describes the item paid for with four numeric fields under JCE tags 0 to 3: id, type value,
 * quantity and price. Because all four are primitives, writeTo always writes them, and readFrom
 * reads each one as optional in the same tag order.
 */
package com.lordaren.rif.proto_pay_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PayBillMerchandiseData extends JceStruct {
    public static int cache_emMerchandiseType;
    public long lMerchandiseId;
    public int emMerchandiseType;
    public long lMerchandiseNum;
    public long lMerchandisePrice;

    public PayBillMerchandiseData() {
        this.lMerchandiseId = 0;
        this.emMerchandiseType = 0;
        this.lMerchandiseNum = 0;
        this.lMerchandisePrice = 0;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.lMerchandiseId = inputStream.read(this.lMerchandiseId, 0, false);
        this.emMerchandiseType = inputStream.read(this.emMerchandiseType, 1, false);
        this.lMerchandiseNum = inputStream.read(this.lMerchandiseNum, 2, false);
        this.lMerchandisePrice = inputStream.read(this.lMerchandisePrice, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.lMerchandiseId, 0);
        // emMerchandiseType is an int written as a plain number; this class does not check it
        // against any set of allowed values.
        outputStream.write(this.emMerchandiseType, 1);
        outputStream.write(this.lMerchandiseNum, 2);
        outputStream.write(this.lMerchandisePrice, 3);
    }

    /**
     * Argument order matches the tag order 0 to 3.
     */
    public PayBillMerchandiseData(long lMerchandiseId, int emMerchandiseType, long lMerchandiseNum, long lMerchandisePrice) {
        this.lMerchandiseId = lMerchandiseId;
        this.emMerchandiseType = emMerchandiseType;
        this.lMerchandiseNum = lMerchandiseNum;
        this.lMerchandisePrice = lMerchandisePrice;
    }
}
