/*
 * Holds the result of an SMS-send request: an int code at JCE tag 0 and an error message string at
 * tag 1.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CapValidateSmsSendRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRet = 0;
    @Nullable
    public String strErrMsg = "";

    public CapValidateSmsSendRsp() {
    }

    public CapValidateSmsSendRsp(int iRet) {
        this.iRet = iRet;
    }

    public CapValidateSmsSendRsp(int iRet, String strErrMsg) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        // The code keeps its current value when tag 0 is missing, but the message takes whatever
        // readString yields for an absent tag.
        this.iRet = inputStream.readInt(this.iRet, 0, false);
        this.strErrMsg = inputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        outputStream.writeInt(this.iRet, 0);
        // iRet is always written and a null message is left out, so a default instance encodes
        // code 0 plus an empty string.
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            outputStream.writeString(strErrMsg, 1);
        }
    }
}
