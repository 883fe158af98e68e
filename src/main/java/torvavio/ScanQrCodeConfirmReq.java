/*
 * Carries a QR-code string on JCE tag 0 and an int scan-source code on tag 1, read and written in
 * that order. The string is omitted from the output when null, while the int is always written and
 * defaults to 0.
 */
package torvavio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ScanQrCodeConfirmReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public static int cache_eScanFrom;

    @Nullable
    public String strQrCode;

    public int eScanFrom;

    public ScanQrCodeConfirmReq() {
        this.strQrCode = "";
        this.eScanFrom = 0;
    }

    public ScanQrCodeConfirmReq(String strQrCode) {
        this.eScanFrom = 0;
        this.strQrCode = strQrCode;
    }

    public ScanQrCodeConfirmReq(String strQrCode, int eScanFrom) {
        this.strQrCode = strQrCode;
        this.eScanFrom = eScanFrom;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream input) {
        this.strQrCode = input.readString(0, false);
        this.eScanFrom = input.readInt(this.eScanFrom, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream output) {
        String strQrCode = this.strQrCode;
        if (strQrCode != null) {
            output.writeString(strQrCode, 0);
        }
        // Tag 1 is written even when tag 0 was skipped, so a request with a null code still
        // carries eScanFrom.
        output.writeInt(this.eScanFrom, 1);
    }
}
