/*
 * A response carrying one string, strGroupId, at tag 0. It is written only when non-null and read
 * back as optional, so an unset default still goes on the wire as an empty string.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CreateChatGroupRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strGroupId = "";

    public CreateChatGroupRsp() {

    }

    public CreateChatGroupRsp(String strGroupId) {
        this.strGroupId = strGroupId;
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        this.strGroupId = _is.readString(0, false);

    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.strGroupId != null) {
            _os.write(strGroupId, 0);
        }

    }

}
