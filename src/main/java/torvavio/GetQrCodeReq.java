/*
 * Encodes a string strAppID at tag 0 and two longs, uiClientIP and uiApiIP, at tags 1 and 2. The
 * string is both the first field and the first constructor argument; the no-argument constructor
 * sets it to empty and both longs to 0.
 */
package torvavio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetQrCodeReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uiClientIP;
    @Nullable
    public String strAppID;
    public long uiApiIP;

    public GetQrCodeReq() {
        this.strAppID = "";
        this.uiClientIP = 0;
        this.uiApiIP = 0;
    }

    public GetQrCodeReq(String strAppID) {
        this.uiClientIP = 0;
        this.uiApiIP = 0;
        this.strAppID = strAppID;
    }

    public GetQrCodeReq(String strAppID, long uiClientIP) {
        this.uiApiIP = 0;
        this.strAppID = strAppID;
        this.uiClientIP = uiClientIP;
    }

    public GetQrCodeReq(String strAppID, long uiClientIP, long uiApiIP) {
        this.strAppID = strAppID;
        this.uiClientIP = uiClientIP;
        this.uiApiIP = uiApiIP;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strAppID = jceInputStream.readString(0, false);
        this.uiClientIP = jceInputStream.read(this.uiClientIP, 1, false);
        this.uiApiIP = jceInputStream.read(this.uiApiIP, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strAppID = this.strAppID;
        // Only a null strAppID is skipped. The two longs are written in every case, so an instance
        // with a null strAppID encodes starting at tag 1.
        if (strAppID != null) {
            jceOutputStream.write(strAppID, 0);
        }
        jceOutputStream.write(this.uiClientIP, 1);
        jceOutputStream.write(this.uiApiIP, 2);
    }
}
