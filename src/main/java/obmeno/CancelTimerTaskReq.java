package obmeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

public final class CancelTimerTaskReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strBusiness = "";

    public CancelTimerTaskReq() {

    }

    public CancelTimerTaskReq(String strBusiness) {
        this.strBusiness = strBusiness;
    }
    
    @Override
    public void readFrom(c_2 _is) {
        // Optional tag 0; a missing field yields whatever the reader returns for an absent string.
        this.strBusiness = _is.y(0, false);

    }

    @Override
    public void writeTo(d_2 _os) {
        // A null business string is not written, so tag 0 is left out entirely.
        if (this.strBusiness != null) {
            _os.m(strBusiness, 0);
        }

    }

}
