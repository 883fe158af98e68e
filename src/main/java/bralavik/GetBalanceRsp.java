/*
 * Carries one long balance as JCE tag 0. It is written every time and read with its current value
 * as the default, so a missing tag leaves 0 on a new object.
 */
package bralavik;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetBalanceRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long lBalance = 0;

    public GetBalanceRsp() {
    }

    public GetBalanceRsp(long lBalance) {
        this.lBalance = 0;
        this.lBalance = lBalance;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.lBalance = jceInputStream.read(this.lBalance, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lBalance, 0);
    }
}
