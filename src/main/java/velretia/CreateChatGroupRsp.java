package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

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
    public void readFrom(c_2 _is) {
        // Optional tag 0; absent when the sender left the group id null.
        this.strGroupId = _is.y(0, false);

    }

    @Override
    public void writeTo(d_2 _os) {
        // The group id is written only when set, so null never reaches the encoder.
        if (this.strGroupId != null) {
            _os.m(strGroupId, 0);
        }

    }

}
