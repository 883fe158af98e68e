/*
 * Holds a trace string, a numeric return code, an error message and a boolean flag, and converts
 * them to and from JCE under tags 0 to 3. Strings are emitted only when they are non-null, while
 * uIRet and bGrabMike are always written.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GrabMikeRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strTraceId = "";
    public long uIRet = 0;
    @Nullable
    public String strErrMsg = "";
    /**
     * Starts as true, so a default-constructed response, and any constructor called without the
     * fourth argument, reports true.
     */
    public boolean bGrabMike = true;

    public GrabMikeRsp() {
    }

    public GrabMikeRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }

    public GrabMikeRsp(String strTraceId, long uIRet) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
    }

    public GrabMikeRsp(String strTraceId, long uIRet, String strErrMsg) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
        this.strErrMsg = strErrMsg;
    }

    public GrabMikeRsp(String strTraceId, long uIRet, String strErrMsg, boolean bGrabMike) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
        this.strErrMsg = strErrMsg;
        this.bGrabMike = bGrabMike;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strTraceId = jceInputStream.readString(0, false);
        this.uIRet = jceInputStream.readLong(this.uIRet, 1, false);
        this.strErrMsg = jceInputStream.readString(2, false);
        // The current bGrabMike is the fallback for a missing tag 3, so a decoded response that
        // lacks it keeps true from the initializer unless the field was changed before reading.
        this.bGrabMike = jceInputStream.readBoolean(this.bGrabMike, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            jceOutputStream.writeString(strTraceId, 0);
        }
        jceOutputStream.writeLong(this.uIRet, 1);
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            jceOutputStream.writeString(strErrMsg, 2);
        }
        jceOutputStream.writeBoolean(this.bGrabMike, 3);
    }
}
