/*
 * Uses the same one-field layout as CancelTimerTaskReq: strBusiness, which starts as "", sits at
 * tag 0, is left out by writeTo when null, and is read back by readFrom as an optional string.
 */
package obmeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RegisterTimerTaskReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strBusiness = "";

    public RegisterTimerTaskReq() {

    }

    public RegisterTimerTaskReq(String strBusiness) {
        this.strBusiness = strBusiness;
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        this.strBusiness = _is.readString(0, false);

    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.strBusiness != null) {
            _os.write(strBusiness, 0);
        }

    }

}
