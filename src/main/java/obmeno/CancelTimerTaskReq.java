/*
 * A request made of one string, strBusiness, at tag 0 of a JCE struct; writeTo leaves the tag out
 * when the field is null, and readFrom reads it back as an optional string.
 */
package obmeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
