package obmeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

public final class RegisterTimerTaskRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strTraceId = "";

    public RegisterTimerTaskRsp() {

    }

    public RegisterTimerTaskRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }
    
    @Override
    public void readFrom(c_2 _is) {
        // Optional tag 0; mirrors the conditional write below.
        this.strTraceId = _is.y(0, false);

    }

    @Override
    public void writeTo(d_2 _os) {
        // A null trace id produces no tag 0 at all in the output.
        if (this.strTraceId != null) {
            _os.m(strTraceId, 0);
        }

    }

}
