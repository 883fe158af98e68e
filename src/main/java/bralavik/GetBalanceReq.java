/*
 * Wraps a single nullable string as JCE tag 0: writeTo leaves it out when it is null, which leaves
 * an empty struct body, and readFrom reads it as optional.
 */
package bralavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetBalanceReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strQua = "";

    public GetBalanceReq() {
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strQua = jceInputStream.readString(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strQua != null) {
            jceOutputStream.write(this.strQua, 0);
        }
    }

    /**
     * The reset to "" is overwritten straight away, so passing null here gives a request with no
     * tag 0 on the wire.
     */
    public GetBalanceReq(String strQua) {
        this.strQua = "";
        this.strQua = strQua;
    }
}
