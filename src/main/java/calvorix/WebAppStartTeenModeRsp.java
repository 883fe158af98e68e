/*
 * JCE response struct for starting teen mode: the result code iRet goes under tag 0 and the
 * message strMsg under tag 1, and both are read and written with the same tags.
 */
package calvorix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * WebAppStartTeenMode接口的回包
 */
public final class WebAppStartTeenModeRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRet = 0;
    @Nullable
    public String strMsg = "";

    public WebAppStartTeenModeRsp() {
    }

    public WebAppStartTeenModeRsp(int iRet) {
        this.iRet = iRet;
    }

    public WebAppStartTeenModeRsp(int iRet, String strMsg) {
        this.iRet = iRet;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.iRet = _os.read(this.iRet, 0, false);
        this.strMsg = _os.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iRet, 0);
        // A null strMsg is omitted, so only tag 0 is written, but the default empty string is
        // still sent.
        if (null != this.strMsg) {
            _os.write(this.strMsg, 1);
        }
    }
}
