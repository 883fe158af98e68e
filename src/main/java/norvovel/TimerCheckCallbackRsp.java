/*
 * Wraps one trace id string, which writeTo emits under tag 0 only when it is non-null and readFrom
 * reads from tag 0 with no fallback.
 */
package norvovel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TimerCheckCallbackRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strTraceId = "";

    public TimerCheckCallbackRsp() {
    }

    public TimerCheckCallbackRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strTraceId = inputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null trace id produces an encoding with no fields at all.
        if (this.strTraceId != null)
            outputStream.write(this.strTraceId, 0);
    }
}
