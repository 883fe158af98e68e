package obmeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

public final class CancelTimerTaskRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strTraceId = "";

    public CancelTimerTaskRsp() {

    }

    public CancelTimerTaskRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }
    
    @Override
    public void readFrom(c_2 _is) {
        // Optional tag 0; absent on the wire when the sender left the trace id null.
        this.strTraceId = _is.y(0, false);

    }

    @Override
    public void writeTo(d_2 _os) {
        // A null trace id is skipped rather than encoded as an empty string.
        if (this.strTraceId != null) {
            _os.m(strTraceId, 0);
        }

    }

}
