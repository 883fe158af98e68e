/*
 * JCE request struct for stopping teen mode, with lUid, strCode, iCodeType, strPhone and strUdid
 * under tags 0 to 4 in that order. readFrom and writeTo use the same layout. Each constructor sets
 * a leading run of these fields and leaves the rest at zero or empty.
 */
package calvorix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * WebAppStopTeenMode接口的请求包
 */
public final class WebAppStopTeenModeReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lUid = 0L;
    @Nullable
    public String strCode = "";
    public int iCodeType = 0;
    @Nullable
    public String strPhone = "";
    @Nullable
    public String strUdid = "";

    public WebAppStopTeenModeReq() {
    }

    public WebAppStopTeenModeReq(long lUid) {
        this.lUid = lUid;
    }

    public WebAppStopTeenModeReq(long lUid, String strCode) {
        this.lUid = lUid;
        this.strCode = strCode;
    }

    public WebAppStopTeenModeReq(long lUid, String strCode, int iCodeType) {
        this.lUid = lUid;
        this.strCode = strCode;
        this.iCodeType = iCodeType;
    }

    public WebAppStopTeenModeReq(long lUid, String strCode, int iCodeType, String strPhone) {
        this.lUid = lUid;
        this.strCode = strCode;
        this.iCodeType = iCodeType;
        this.strPhone = strPhone;
    }

    public WebAppStopTeenModeReq(long lUid, String strCode, int iCodeType, String strPhone, String strUdid) {
        this.lUid = lUid;
        this.strCode = strCode;
        this.iCodeType = iCodeType;
        this.strPhone = strPhone;
        this.strUdid = strUdid;
    }

    /**
     * Every tag is optional; lUid and iCodeType keep their passed-in current values when absent,
     * so a new instance reads them as 0.
     */
    @Override
    public void readFrom(JceInputStream _os) {
        this.lUid = _os.read(this.lUid, 0, false);
        this.strCode = _os.readString(1, false);
        this.iCodeType = _os.read(this.iCodeType, 2, false);
        this.strPhone = _os.readString(3, false);
        this.strUdid = _os.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // lUid and iCodeType are always written, but each string tag is written only when its
        // field is non-null, so a null strPhone drops tag 3 while tags 2 and 4 still appear.
        _os.write(this.lUid, 0);
        if (null != this.strCode) {
            _os.write(this.strCode, 1);
        }
        _os.write(this.iCodeType, 2);
        if (null != this.strPhone) {
            _os.write(this.strPhone, 3);
        }
        if (null != this.strUdid) {
            _os.write(this.strUdid, 4);
        }
    }
}
