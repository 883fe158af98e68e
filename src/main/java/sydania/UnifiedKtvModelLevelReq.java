/*
 * Carries three strings (device info, main version, strQua) and a last-update time, encoded as JCE
 * tags 0 to 3. readFrom and writeTo handle the tags in the same ascending order, and writeTo drops
 * any of the three strings that is null while always writing the time. Constructors take the
 * fields in tag order, each one first resetting all four to the empty string or 0.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UnifiedKtvModelLevelReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strDeviceInfo;
    @Nullable
    public String strMainVer;
    @Nullable
    public String strQua;
    /**
     * Encoded as tag 3 and always written, so a value of 0 still appears in the output.
     */
    public long uLastUpdateTime;

    public UnifiedKtvModelLevelReq() {
        this.strDeviceInfo = "";
        this.strMainVer = "";
        this.strQua = "";
        this.uLastUpdateTime = 0;
    }

    public UnifiedKtvModelLevelReq(String strDeviceInfo) {
        this.strDeviceInfo = "";
        this.strMainVer = "";
        this.strQua = "";
        this.uLastUpdateTime = 0;
        this.strDeviceInfo = strDeviceInfo;
    }

    public UnifiedKtvModelLevelReq(String strDeviceInfo, String strMainVer) {
        this.strDeviceInfo = "";
        this.strMainVer = "";
        this.strQua = "";
        this.uLastUpdateTime = 0;
        this.strDeviceInfo = strDeviceInfo;
        this.strMainVer = strMainVer;
    }

    public UnifiedKtvModelLevelReq(String strDeviceInfo, String strMainVer, String strQua) {
        this.strDeviceInfo = "";
        this.strMainVer = "";
        this.strQua = "";
        this.uLastUpdateTime = 0;
        this.strDeviceInfo = strDeviceInfo;
        this.strMainVer = strMainVer;
        this.strQua = strQua;
    }

    /**
     * Example: new UnifiedKtvModelLevelReq("d", null, "q", 10L) stores null for strMainVer, so
     * writeTo then emits tags 0, 2 and 3 only.
     */
    public UnifiedKtvModelLevelReq(String strDeviceInfo, String strMainVer, String strQua, long uLastUpdateTime) {
        this.strDeviceInfo = "";
        this.strMainVer = "";
        this.strQua = "";
        this.uLastUpdateTime = 0;
        this.strDeviceInfo = strDeviceInfo;
        this.strMainVer = strMainVer;
        this.strQua = strQua;
        this.uLastUpdateTime = uLastUpdateTime;
    }

    /**
     * Every tag is optional on read; the time read passes the field's current value with tag 3.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strDeviceInfo = jceInputStream.readString(0, false);
        this.strMainVer = jceInputStream.readString(1, false);
        this.strQua = jceInputStream.readString(2, false);
        this.uLastUpdateTime = jceInputStream.read(this.uLastUpdateTime, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strDeviceInfo = this.strDeviceInfo;
        if (strDeviceInfo != null) {
            jceOutputStream.write(strDeviceInfo, 0);
        }
        String strMainVer = this.strMainVer;
        if (strMainVer != null) {
            jceOutputStream.write(strMainVer, 1);
        }
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.write(strQua, 2);
        }
        jceOutputStream.write(this.uLastUpdateTime, 3);
    }
}
