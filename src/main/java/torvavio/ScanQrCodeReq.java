/*
 * Carries a QR code string and an integer eScanFrom value across the JCE tagged encoding, with
 * strQrCode at tag 0 and eScanFrom at tag 1. Reading and writing use this same tag order, which is
 * the reverse of the field declaration order.
 */
package torvavio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ScanQrCodeReq extends JceStruct {
    public static int cache_eScanFrom;
    private static final long serialVersionUID = 0;
    public int eScanFrom = 0;
    @Nullable
    public String strQrCode = "";

    @Override
    public void readFrom(JceInputStream ijs) {
        this.strQrCode = ijs.readString(0, false);
        this.eScanFrom = ijs.read(this.eScanFrom, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        String strQrCode = this.strQrCode;
        // A null code skips tag 0, leaving only eScanFrom in the output.
        if (strQrCode != null) {
            jos.write(strQrCode, 0);
        }
        jos.write(this.eScanFrom, 1);
    }

    public ScanQrCodeReq() {
    }

    public ScanQrCodeReq(String strQrCode) {
        this.strQrCode = strQrCode;
    }

    public ScanQrCodeReq(String strQrCode, int eScanFrom) {
        this.strQrCode = strQrCode;
        this.eScanFrom = eScanFrom;
    }
}
