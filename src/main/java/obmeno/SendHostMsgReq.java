/*
 * Encodes strBusiness alone at tag 0. Because it is the only field, a null value makes writeTo
 * produce an empty struct, and readFrom treats the tag as optional.
 */
package obmeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
