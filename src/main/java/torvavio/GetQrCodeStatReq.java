/*
 * Holds one string, strQrCode, at JCE tag 0. The default constructor sets it to empty so a default
 * instance still writes the tag, while a null value produces an encoding with no fields.
 */
package torvavio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetQrCodeStatReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strQrCode;

    public GetQrCodeStatReq() {
        this.strQrCode = "";
    }

    public GetQrCodeStatReq(String strQrCode) {
        this.strQrCode = strQrCode;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strQrCode = jceInputStream.readString(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strQrCode = this.strQrCode;
        if (strQrCode != null) {
            jceOutputStream.write(strQrCode, 0);
        }
    }
}
