/*
 * Holds a callback response of four tagged fields (a raw byte payload, an id string, an int code
 * and a message) and converts it to and from the Jce wire format. readFrom and writeTo use the
 * same tag numbers 0 to 3, so what one writes the other reads back, and the static byte array
 * gives readFrom the element type for tag 0.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuCallBackRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public byte[] vctRspData = null;
    @Nullable
    public String sUgcid = "";
    public int iCode = 0;
    @Nullable
    public String sMsg = "";

    public QnuCallBackRsp() {
    }

    public QnuCallBackRsp(byte[] vctRspData) {
        this.vctRspData = vctRspData;
    }

    public QnuCallBackRsp(byte[] vctRspData, String sUgcid) {
        this.vctRspData = vctRspData;
        this.sUgcid = sUgcid;
    }

    public QnuCallBackRsp(byte[] vctRspData, String sUgcid, int iCode) {
        this.vctRspData = vctRspData;
        this.sUgcid = sUgcid;
        this.iCode = iCode;
    }

    public QnuCallBackRsp(byte[] vctRspData, String sUgcid, int iCode, String sMsg) {
        this.vctRspData = vctRspData;
        this.sUgcid = sUgcid;
        this.iCode = iCode;
        this.sMsg = sMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // cache_vctRspData is passed only to select the byte-array read for tag 0; the false flag
        // marks the tag as not required.
        this.vctRspData = jceInputStream.read(cache_vctRspData, 0, false);
        this.sUgcid = jceInputStream.readString(1, false);
        this.iCode = jceInputStream.read(this.iCode, 2, false);
        this.sMsg = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null fields are skipped, so their tag is absent from the output; iCode, a primitive, is
        // written every time.
        if (this.vctRspData != null) {
            jceOutputStream.write(this.vctRspData, 0);
        }
        if (this.sUgcid != null) {
            jceOutputStream.write(this.sUgcid, 1);
        }
        jceOutputStream.write(this.iCode, 2);
        if (this.sMsg != null) {
            jceOutputStream.write(this.sMsg, 3);
        }
    }

    static {
        // Runs before the declaration below, which has no initializer, so the array set here is
        // kept.
        cache_vctRspData = (new byte[1]);
        (QnuCallBackRsp.cache_vctRspData)[0] = (byte) 0;
    }

    public static byte[] cache_vctRspData;
}
