/*
 * Returns the bound phone number as a single string at JCE tag 0.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetBindPhoneRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strPhone = "";

    public GetBindPhoneRsp() {
    }

    public GetBindPhoneRsp(String strPhone) {
        this.strPhone = strPhone;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        // No fallback is passed, so an absent tag replaces the declared default with whatever
        // readString yields for a missing tag.
        this.strPhone = inputStream.readString(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        String strPhone = this.strPhone;
        // When strPhone is null, writeTo emits no tags at all.
        if (strPhone != null) {
            outputStream.writeString(strPhone, 0);
        }
    }
}
