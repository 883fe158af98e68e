/*
 * Holds an order id and an error message as JCE string tags 0 and 1; each is optional on read and
 * skipped on write when null.
 */
package bralavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetPayOrderIdRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strOrderId = "";
    @Nullable
    public String strErrMsg = "";

    public GetPayOrderIdRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strOrderId = jceInputStream.readString(0, false);
        this.strErrMsg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strOrderId != null) {
            jceOutputStream.write(this.strOrderId, 0);
        }
        if (this.strErrMsg != null) {
            jceOutputStream.write(this.strErrMsg, 1);
        }
    }

    public GetPayOrderIdRsp(String strOrderId) {
        this.strOrderId = "";
        this.strErrMsg = "";
        this.strOrderId = strOrderId;
    }

    /**
     * Both fields start as empty strings and are then replaced by the arguments. A null argument
     * is kept and makes writeTo leave that tag out, so new GetPayOrderIdRsp("id", null) encodes
     * only tag 0.
     */
    public GetPayOrderIdRsp(String strOrderId, String strErrMsg) {
        this.strOrderId = "";
        this.strErrMsg = "";
        this.strOrderId = strOrderId;
        this.strErrMsg = strErrMsg;
    }
}
