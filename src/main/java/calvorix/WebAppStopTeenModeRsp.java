/*
 * JCE response struct for stopping teen mode, holding iRet at tag 0 and strMsg at tag 1; readFrom
 * and writeTo agree on both tags.
 */
package calvorix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * WebAppStopTeenMode接口的回包
 */
public final class WebAppStopTeenModeRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRet = 0;
    @Nullable
    public String strMsg = "";

    public WebAppStopTeenModeRsp() {
    }

    public WebAppStopTeenModeRsp(int iRet) {
        this.iRet = iRet;
    }

    public WebAppStopTeenModeRsp(int iRet, String strMsg) {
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
        // Skipping a null strMsg leaves only tag 0 in the output, while an empty message is still
        // encoded.
        if (null != this.strMsg) {
            _os.write(this.strMsg, 1);
        }
    }
}
