/*
 * Holds a game-begin reply and serializes it as JCE tags 0 to 3 in this order: trace id, numeric
 * result code, error message and a quiz id string. It uses the same tag layout as the create-game
 * reply, except that the string at tag 3 is strQuizId here.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameBeginRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable public String strTraceId = "";
    public long uIRet = 0;
    @Nullable public String strErrMsg = "";
    @Nullable public String strQuizId = "";

    public GameBeginRsp() {

    }

    public GameBeginRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }

    public GameBeginRsp(String strTraceId, long uIRet) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
    }

    public GameBeginRsp(String strTraceId, long uIRet, String strErrMsg) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
        this.strErrMsg = strErrMsg;
    }

    public GameBeginRsp(String strTraceId, long uIRet, String strErrMsg, String strQuizId) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
        this.strErrMsg = strErrMsg;
        this.strQuizId = strQuizId;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.strTraceId = _os.readString(0, false);
        // The current uIRet is passed as the fallback, so a reply lacking tag 1 keeps the value
        // the instance already held.
        this.uIRet = _os.read(this.uIRet, 1, false);
        this.strErrMsg = _os.readString(2, false);
        this.strQuizId = _os.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Only the three strings are null-checked; uIRet at tag 1 is written unconditionally, so
        // every encoded reply carries a result code.
        if (this.strTraceId != null) {
            _os.write(this.strTraceId, 0);
        }
        _os.write(this.uIRet, 1);
        if (this.strErrMsg != null) {
            _os.write(this.strErrMsg, 2);
        }
        if (this.strQuizId != null) {
            _os.write(this.strQuizId, 3);
        }
    }
}
