/*
 * Records a long user id, two int times and a phone string at tags 0 to 3 in JCE tagged form, and
 * CmemPhoneUsers holds these as map values. The constructors take the fields in tag order.
 */
package velvevo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UserInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iCreateTime;
    public int iModifyTime;

    @Nullable
    public String strPhone;
    /**
     * The no-argument constructor does not assign lUid, so this initializer is what gives it 0.
     */
    public long lUid = 0;

    public UserInfo() {
        this.iCreateTime = 0;
        this.iModifyTime = 0;
        this.strPhone = "";
    }

    public UserInfo(long lUid) {
        this.iCreateTime = 0;
        this.iModifyTime = 0;
        this.strPhone = "";
        this.lUid = lUid;
    }

    public UserInfo(long lUid, int iCreateTime) {
        this.iModifyTime = 0;
        this.strPhone = "";
        this.lUid = lUid;
        this.iCreateTime = iCreateTime;
    }

    public UserInfo(long lUid, int iCreateTime, int iModifyTime) {
        this.strPhone = "";
        this.lUid = lUid;
        this.iCreateTime = iCreateTime;
        this.iModifyTime = iModifyTime;
    }

    public UserInfo(long lUid, int iCreateTime, int iModifyTime, String strPhone) {
        this.lUid = lUid;
        this.iCreateTime = iCreateTime;
        this.iModifyTime = iModifyTime;
        this.strPhone = strPhone;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // lUid and both times fall back to their current values when their tags are missing, while
        // strPhone takes whatever readString returns for tag 3.
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.iCreateTime = jceInputStream.read(this.iCreateTime, 1, false);
        this.iModifyTime = jceInputStream.read(this.iModifyTime, 2, false);
        this.strPhone = jceInputStream.readString(3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.iCreateTime, 1);
        jceOutputStream.write(this.iModifyTime, 2);
        // A null strPhone omits tag 3, while the id and both times are always written.
        if (this.strPhone != null) {
            jceOutputStream.write(this.strPhone, 3);
        }
    }
}
