package obmeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

public final class SendHostMsgReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strBusiness = "";

    public SendHostMsgReq() {

    }

    public SendHostMsgReq(String strBusiness) {
        this.strBusiness = strBusiness;
    }
    
    @Override
    public void readFrom(c_2 _is) {
        // Optional tag 0; the only field of this request.
        this.strBusiness = _is.y(0, false);

    }

    @Override
    public void writeTo(d_2 _os) {
        // Tag 0 is omitted when the business string is null.
        if (this.strBusiness != null) {
            _os.m(strBusiness, 0);
        }

    }

}
