/*
 * Carries one charge record, made of a timestamp, a description and a coin amount, and encodes it
 * as a JCE struct with tags 0, 1 and 2.
 */
package bralavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ChargeHistoryItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public long lChargeCoin = 0;
    public long lChargeTs = 0;
    @Nullable
    public String strDesc = "";

    public ChargeHistoryItem() {
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tags follow the wire layout, not the order the fields are declared: lChargeTs is tag 0
        // and lChargeCoin is tag 2, and readFrom and writeTo must keep that same mapping.
        this.lChargeTs = jceInputStream.read(this.lChargeTs, 0, false);
        this.strDesc = jceInputStream.readString(1, false);
        this.lChargeCoin = jceInputStream.read(this.lChargeCoin, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lChargeTs, 0);
        if (this.strDesc != null) {
            jceOutputStream.write(this.strDesc, 1);
        }
        // lChargeCoin is a primitive and is written even when it is zero, so a zero amount still
        // appears on the wire under tag 2.
        jceOutputStream.write(this.lChargeCoin, 2);
    }

    public ChargeHistoryItem(long lChargeTs) {
        this.lChargeCoin = 0;
        this.lChargeTs = 0;
        this.strDesc = "";
        this.lChargeTs = lChargeTs;
    }

    public ChargeHistoryItem(long lChargeTs, String strDesc) {
        this.lChargeCoin = 0;
        this.lChargeTs = 0;
        this.strDesc = "";
        this.lChargeTs = lChargeTs;
        this.strDesc = strDesc;
    }

    public ChargeHistoryItem(long lChargeTs, String strDesc, long lChargeCoin) {
        this.lChargeCoin = 0;
        this.lChargeTs = 0;
        this.strDesc = "";
        this.lChargeTs = lChargeTs;
        this.strDesc = strDesc;
        this.lChargeCoin = lChargeCoin;
    }
}
