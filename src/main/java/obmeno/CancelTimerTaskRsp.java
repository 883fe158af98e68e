/*
 * Carries one string, strTraceId, at tag 0; only a non-null value is written, and readFrom decodes
 * the tag as optional, so an encoded default instance carries an empty string there.
 */
package obmeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
