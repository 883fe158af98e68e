/*
 * Stores one entry of a charge history: a timestamp, a description and a coin amount, serialized
 * under tags 0, 1 and 2. It is also the element type of the list in PagedGetChargeHistoryRsp.
 */
package com.lordaren.rif.proto_pay_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ChargeHistoryItem extends JceStruct {
    public long lChargeTs = 0;
    public String strDesc = "";
    public long lChargeCoin = 0;

    public final void readFrom(JceInputStream jceInputStream) {
        this.lChargeTs = jceInputStream.read(this.lChargeTs, 0, false);
        this.strDesc = jceInputStream.readString(1, false);
        this.lChargeCoin = jceInputStream.read(this.lChargeCoin, 2, false);
    }

    public final void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lChargeTs, 0);
        // Only the description can be null, and it is then left out. The two longs on either side
        // of it are always written, so tags 0 and 2 are present in every output.
        if (this.strDesc != null) {
            jceOutputStream.write(this.strDesc, 1);
        }
        jceOutputStream.write(this.lChargeCoin, 2);
    }

    public ChargeHistoryItem() {
        lChargeTs = 0;
        strDesc = "";
        lChargeCoin = 0;
    }

    public ChargeHistoryItem(long _lChargeTs, String _strDesc, long _lChargeCoin) {
        lChargeTs = _lChargeTs;
        strDesc = _strDesc;
        lChargeCoin = _lChargeCoin;
    }
}
