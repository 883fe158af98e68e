/*
 * Wraps one nested PayCommonData struct at JCE tag 0. writeTo writes it only when it is non-null,
 * and readFrom decodes it using the shared cache_stCommonData instance as its template.
 */
package bralavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetPayOrderIdReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by every instance; readFrom passes it to the decoder as the type template
     * for tag 0.
     */
    public static PayCommonData cache_stCommonData = new PayCommonData();
    @Nullable
    public PayCommonData stCommonData = null;

    public GetPayOrderIdReq() {
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.stCommonData != null) {
            jceOutputStream.write(this.stCommonData, 0);
        }
    }

    public GetPayOrderIdReq(PayCommonData stCommonData) {
        this.stCommonData = null;
        this.stCommonData = stCommonData;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stCommonData = (PayCommonData) jceInputStream.read(cache_stCommonData, 0, false);
    }
}
