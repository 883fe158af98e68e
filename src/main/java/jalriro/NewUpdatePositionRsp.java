/*
 * Decodes and encodes a reply of a trace string, a long result code and an error message at JCE
 * tags 0, 1 and 2, with the same layout as ClearRoomUserPositionRsp.
 */
package jalriro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class NewUpdatePositionRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strTraceId;
    public long uIRet;
    @Nullable
    public String strErrMsg;

    public NewUpdatePositionRsp() {

        this.strTraceId = "";
        this.uIRet = 0L;
        this.strErrMsg = "";
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strTraceId = inputStream.readString(0, false);
        // The current uIRet is the fallback for a missing tag 1, so reading into a fresh object
        // yields 0.
        this.uIRet = inputStream.read(this.uIRet, 1, false);
        this.strErrMsg = inputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // The strings are optional on the wire and written only when non-null, while uIRet always
        // follows as tag 1.
        if(this.strTraceId != null) {
            outputStream.write(this.strTraceId, 0);
        }

        outputStream.write(this.uIRet, 1);
        if(this.strErrMsg != null) {
            outputStream.write(this.strErrMsg, 2);
        }
    }

    public NewUpdatePositionRsp(String strTraceId) {
        this.uIRet = 0L;
        this.strErrMsg = "";
        this.strTraceId = strTraceId;
    }

    /**
     * strErrMsg is set to an empty string, which writeTo still emits as tag 2 because it is not
     * null.
     */
    public NewUpdatePositionRsp(String strTraceId, long uIRet) {
        this.strErrMsg = "";
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
    }

    public NewUpdatePositionRsp(String strTraceId, long uIRet, String strErrMsg) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
        this.strErrMsg = strErrMsg;
    }
}
