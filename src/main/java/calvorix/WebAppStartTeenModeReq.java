/*
 * JCE request struct for starting teen mode, carrying lUid, strPassword and strUdid under tags 0,
 * 1 and 2; readFrom and writeTo share that tag layout.
 */
package calvorix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * WebAppStartTeenMode接口的请求包
 */
public final class WebAppStartTeenModeReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lUid = 0L;
    @Nullable
    public String strPassword = "";
    @Nullable
    public String strUdid = "";

    public WebAppStartTeenModeReq() {
    }

    public WebAppStartTeenModeReq(long lUid) {
        this.lUid = lUid;
    }

    public WebAppStartTeenModeReq(long lUid, String strPassword) {
        this.lUid = lUid;
        this.strPassword = strPassword;
    }

    public WebAppStartTeenModeReq(long lUid, String strPassword, String strUdid) {
        this.lUid = lUid;
        this.strPassword = strPassword;
        this.strUdid = strUdid;
    }

    /**
     * All three tags are optional on read, and lUid passes in its current value to keep when tag 0
     * is absent.
     */
    @Override
    public void readFrom(JceInputStream _os) {
        this.lUid = _os.read(this.lUid, 0, false);
        this.strPassword = _os.readString(1, false);
        this.strUdid = _os.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUid, 0);
        // A null string is skipped and its tag left out, but the empty-string defaults are still
        // written.
        if (null != this.strPassword) {
            _os.write(this.strPassword, 1);
        }
        if (null != this.strUdid) {
            _os.write(this.strUdid, 2);
        }
    }
}
