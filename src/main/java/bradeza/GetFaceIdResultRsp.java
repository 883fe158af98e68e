/*
 * Holds a result as an int code at JCE tag 0 and an error message string at tag 1, read and
 * written in that tag order.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetFaceIdResultRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRet = 0;
    @Nullable
    public String strErrMsg = "";

    public GetFaceIdResultRsp() {
    }

    public GetFaceIdResultRsp(int iRet) {
        this.iRet = iRet;
    }

    public GetFaceIdResultRsp(int iRet, String strErrMsg) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        // The code keeps its current value when tag 0 is absent, whereas the message has no
        // fallback and takes what readString yields for a missing tag.
        this.iRet = inputStream.readInt(this.iRet, 0, false);
        this.strErrMsg = inputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        // The code is always emitted and a null message is skipped, so the output always carries
        // at least tag 0.
        outputStream.writeInt(this.iRet, 0);
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            outputStream.writeString(strErrMsg, 1);
        }
    }
}
