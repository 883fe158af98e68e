/*
 * Records a phone string, two int times and a device info string, and reads and writes them at
 * tags 0 to 3 in JCE tagged form. CmemUserPhones nests one of these at its tag 0. The constructors
 * take the fields in tag order and default the rest to 0 or the empty string.
 */
package velvevo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PhoneInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iCreateTime;
    public int iModifyTime;

    @Nullable
    public String strDeviceInfo;

    @Nullable
    public String strPhone;

    public PhoneInfo() {
        this.strPhone = "";
        this.iCreateTime = 0;
        this.iModifyTime = 0;
        this.strDeviceInfo = "";
    }

    public PhoneInfo(String strPhone) {
        this.iCreateTime = 0;
        this.iModifyTime = 0;
        this.strDeviceInfo = "";
        this.strPhone = strPhone;
    }

    public PhoneInfo(String strPhone, int iCreateTime) {
        this.iModifyTime = 0;
        this.strDeviceInfo = "";
        this.strPhone = strPhone;
        this.iCreateTime = iCreateTime;
    }

    public PhoneInfo(String strPhone, int iCreateTime, int iModifyTime) {
        this.strDeviceInfo = "";
        this.strPhone = strPhone;
        this.iCreateTime = iCreateTime;
        this.iModifyTime = iModifyTime;
    }

    public PhoneInfo(String strPhone, int iCreateTime, int iModifyTime, String strDeviceInfo) {
        this.strPhone = strPhone;
        this.iCreateTime = iCreateTime;
        this.iModifyTime = iModifyTime;
        this.strDeviceInfo = strDeviceInfo;
    }

    @Override
    // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Both strings are read with no fallback, while the two int times keep their current
        // values if tag 1 or tag 2 is absent.
        this.strPhone = jceInputStream.readString(0, false);
        this.iCreateTime = jceInputStream.read(this.iCreateTime, 1, false);
        this.iModifyTime = jceInputStream.read(this.iModifyTime, 2, false);
        this.strDeviceInfo = jceInputStream.readString(3, false);
    }

    @Override
    // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Either string may be null and is then left out, so a written PhoneInfo can carry as few
        // as the two int tags.
        if (this.strPhone != null) {
            jceOutputStream.write(this.strPhone, 0);
        }
        jceOutputStream.write(this.iCreateTime, 1);
        jceOutputStream.write(this.iModifyTime, 2);
        if (this.strDeviceInfo != null) {
            jceOutputStream.write(this.strDeviceInfo, 3);
        }
    }
}
