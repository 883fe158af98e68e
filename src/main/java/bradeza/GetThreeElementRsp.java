/*
 * Holds the result of the three-element check: an int retCode at JCE tag 0 and a message string
 * retMsg at tag 1.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetThreeElementRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int retCode = 0;
    @Nullable
    public String retMsg = "";

    public GetThreeElementRsp() {
    }

    public GetThreeElementRsp(int retCode) {
        this.retCode = retCode;
    }

    public GetThreeElementRsp(int retCode, String retMsg) {
        this.retCode = retCode;
        this.retMsg = retMsg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        // retCode keeps its current value if tag 0 is absent, but retMsg has no fallback and takes
        // what the stream yields for a missing tag.
        this.retCode = inputStream.readInt(this.retCode, 0, false);
        this.retMsg = inputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        // retCode is always written and retMsg only when non-null.
        outputStream.writeInt(this.retCode, 0);
        String retMsg = this.retMsg;
        if (retMsg != null) {
            outputStream.writeString(retMsg, 1);
        }
    }
}
