/*
 * Pairs the usual trace string, numeric return code and error message with an extra long,
 * lGameLeader, and moves all four through JCE under tags 0 to 3. The two strings are optional on
 * the wire, while both longs are always written.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class JoinGameRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strTraceId = "";
    public long uIRet = 0;
    @Nullable
    public String strErrMsg = "";
    /**
     * Tag 3; readFrom uses the current value as the fallback, so the field stays 0 on a freshly
     * built instance when the tag is absent.
     */
    public long lGameLeader = 0;

    public JoinGameRsp() {
    }

    public JoinGameRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }

    public JoinGameRsp(String strTraceId, long uIRet) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
    }

    public JoinGameRsp(String strTraceId, long uIRet, String strErrMsg) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
        this.strErrMsg = strErrMsg;
    }

    public JoinGameRsp(String strTraceId, long uIRet, String strErrMsg, long lGameLeader) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
        this.strErrMsg = strErrMsg;
        this.lGameLeader = lGameLeader;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strTraceId = jceInputStream.readString(0, false);
        this.uIRet = jceInputStream.readLong(this.uIRet, 1, false);
        this.strErrMsg = jceInputStream.readString(2, false);
        // Reads follow ascending tag order, matching the order in which writeTo emits them.
        this.lGameLeader = jceInputStream.readLong(this.lGameLeader, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            jceOutputStream.writeString(strTraceId, 0);
        }
        // uIRet is written even when it is 0, so the receiver always sees a return code.
        jceOutputStream.writeLong(this.uIRet, 1);
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            jceOutputStream.writeString(strErrMsg, 2);
        }
        jceOutputStream.writeLong(this.lGameLeader, 3);
    }
}
