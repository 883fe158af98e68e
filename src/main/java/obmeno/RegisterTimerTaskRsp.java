/*
 * Holds only strTraceId at tag 0. The field starts as "", which writeTo still writes, while null
 * drops the tag from the output entirely, and readFrom treats tag 0 as optional.
 */
package obmeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
    public void readFrom(JceInputStream _is) {
        this.strTraceId = _is.readString(0, false);

    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.strTraceId != null) {
            _os.write(strTraceId, 0);
        }

    }

}
