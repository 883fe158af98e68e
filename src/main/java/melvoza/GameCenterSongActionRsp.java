/*
 * Holds a long result code at tag 0 and an optional message string at tag 1, and reads or writes
 * them in the JCE tagged format. The code is written on every call; the message is skipped only
 * when null, and the constructors default it to empty text, so it is normally sent.
 */
package melvoza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterSongActionRsp extends JceStruct {
    private static final long serialVersionUID = 0;

    @Nullable
    public String strErrMsg;
    public long uIRet;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uIRet = jceInputStream.read(this.uIRet, 0, false);
        this.strErrMsg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uIRet, 0);
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            jceOutputStream.write(strErrMsg, 1);
        }
    }

    public GameCenterSongActionRsp() {
        this.uIRet = 0;
        this.strErrMsg = "";
    }

    public GameCenterSongActionRsp(long uIRet) {
        this.strErrMsg = "";
        this.uIRet = uIRet;
    }

    public GameCenterSongActionRsp(long uIRet, String strErrMsg) {
        this.uIRet = uIRet;
        this.strErrMsg = strErrMsg;
    }
}
