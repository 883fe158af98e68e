/*
 * Wraps one PhoneInfo as a nested JCE struct at tag 0, and passes a static default PhoneInfo to
 * the reader so it knows which struct type to build.
 */
package velvevo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemUserPhones extends JceStruct {
    public static PhoneInfo cache_stPhoneInfo;
    private static final long serialVersionUID = 0;

    @Nullable
    public PhoneInfo stPhoneInfo;

    static {
        cache_stPhoneInfo = new PhoneInfo();
    }

    public CmemUserPhones() {
        this.stPhoneInfo = null;
    }

    public CmemUserPhones(PhoneInfo stPhoneInfo) {
        this.stPhoneInfo = stPhoneInfo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.stPhoneInfo = (PhoneInfo) jceInputStream.read(cache_stPhoneInfo, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The default constructor leaves stPhoneInfo null, and in that case tag 0 is not written
        // at all.
        if (this.stPhoneInfo != null) {
            jceOutputStream.write(this.stPhoneInfo, 0);
        }
    }
}
