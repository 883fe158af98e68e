/*
 * Response wrapping a single RedDot struct at tag 0; readFrom decodes it using the shared
 * cache_stRedDot as the type sample, and writeTo omits it when null.
 */
package fenrerel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetFeedTabRedDotRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static RedDot cache_stRedDot = new RedDot();
    @Nullable
    public RedDot stRedDot = null;

    public GetFeedTabRedDotRsp() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // cache_stRedDot is passed as the sample of the expected struct type for tag 0, and the
        // result is cast back to RedDot.
        this.stRedDot = (RedDot)inputStream.readStruct(cache_stRedDot, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.stRedDot != null) {
            outputStream.writeStruct(this.stRedDot, 0);
        }

    }

    public GetFeedTabRedDotRsp(RedDot stRedDot) {
        this.stRedDot = stRedDot;
    }
}
