/*
 * Holds a reply made of a trace string, a long result code and an error message at JCE tags 0, 1
 * and 2, read by readFrom and written by writeTo in that tag order.
 */
package jalriro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ClearRoomUserPositionRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strTraceId;
    public long uIRet;
    @Nullable
    public String strErrMsg;

    public ClearRoomUserPositionRsp() {

        this.strTraceId = "";
        this.uIRet = 0L;
        this.strErrMsg = "";
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strTraceId = inputStream.readString(0, false);
        // Passes the current uIRet, 0 by default, as the fallback when tag 1 is absent.
        this.uIRet = inputStream.read(this.uIRet, 1, false);
        this.strErrMsg = inputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if(this.strTraceId != null) {
            outputStream.write(this.strTraceId, 0);
        }

        // uIRet is always written, while the two strings are written only when they are non-null.
        outputStream.write(this.uIRet, 1);
        if(this.strErrMsg != null) {
            outputStream.write(this.strErrMsg, 2);
        }
    }

    /**
     * A null strTraceId passed here stays null, and writeTo then skips tag 0.
     */
    public ClearRoomUserPositionRsp(String strTraceId) {
        this.uIRet = 0L;
        this.strErrMsg = "";
        this.strTraceId = strTraceId;
    }

    public ClearRoomUserPositionRsp(String strTraceId, long uIRet) {
        this.strErrMsg = "";
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
    }

    public ClearRoomUserPositionRsp(String strTraceId, long uIRet, String strErrMsg) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
        this.strErrMsg = strErrMsg;
    }
}
