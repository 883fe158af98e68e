/*
 * Holds a create-game reply and converts it to and from JCE tags 0 to 3: a trace id string, a
 * numeric result code uIRet, an error message and a game id string. The strings are written only
 * when non-null, while uIRet at tag 1 is always written, including when it is 0.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CreateGameRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable public String strTraceId = "";
    public long uIRet = 0;
    @Nullable public String strErrMsg = "";
    @Nullable public String strGameId = "";

    public CreateGameRsp() {

    }

    /**
     * Constructors set fields in tag order; omitted strings stay empty and uIRet stays 0.
     */
    public CreateGameRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }

    public CreateGameRsp(String strTraceId, long uIRet) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
    }

    public CreateGameRsp(String strTraceId, long uIRet, String strErrMsg) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
        this.strErrMsg = strErrMsg;
    }

    public CreateGameRsp(String strTraceId, long uIRet, String strErrMsg, String strGameId) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
        this.strErrMsg = strErrMsg;
        this.strGameId = strGameId;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.strTraceId = _os.readString(0, false);
        // uIRet is read with its current value as fallback, so input missing tag 1 leaves it
        // unchanged, which is 0 on a fresh instance.
        this.uIRet = _os.read(this.uIRet, 1, false);
        this.strErrMsg = _os.readString(2, false);
        this.strGameId = _os.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.strTraceId != null) {
            _os.write(this.strTraceId, 0);
        }
        _os.write(this.uIRet, 1);
        if (this.strErrMsg != null) {
            _os.write(this.strErrMsg, 2);
        }
        if (this.strGameId != null) {
            _os.write(this.strGameId, 3);
        }
    }
}
