/*
 * Carries the iErrorCode int as JCE tag 0 and the strErrorInfo string as tag 1, with 0 and an
 * empty string as the defaults.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SetUserPortraitRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public SetUserPortraitRsp() {
        this.iErrorCode = 0;
        this.strErrorInfo = "";
    }

    public SetUserPortraitRsp(int iErrorCode) {
        this.strErrorInfo = "";
        this.iErrorCode = iErrorCode;
    }

    public SetUserPortraitRsp(int iErrorCode, String strErrorInfo) {
        this.iErrorCode = iErrorCode;
        this.strErrorInfo = strErrorInfo;
    }

    public int iErrorCode;

    @Nullable
    public String strErrorInfo;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current iErrorCode serves as the default for the optional tag 0.
        this.iErrorCode = jceInputStream.read(this.iErrorCode, 0, false);
        this.strErrorInfo = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The int is always written, but the string is written only when it is non-null, so a null
        // strErrorInfo produces output that holds tag 0 alone.
        jceOutputStream.write(this.iErrorCode, 0);
        String strErrorInfo = this.strErrorInfo;
        if (strErrorInfo != null) {
            jceOutputStream.write(strErrorInfo, 1);
        }
    }
}
