/*
 * A response with a single optional string, strTraceId, at tag 0; writeTo checks for null before
 * writing, and readFrom reads the same tag so the two sides stay aligned.
 */
package obmeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SendHostMsgRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strTraceId = "";

    public SendHostMsgRsp() {

    }

    public SendHostMsgRsp(String strTraceId) {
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
