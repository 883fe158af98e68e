/*
 * Holds a trace id, an integer result code and a message at JCE tags 0, 1 and 2. readFrom and
 * writeTo use the same tag numbers, so a response survives a write followed by a read.
 */
package dorvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DeleteFriendRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    @Nullable
    public String strTraceId = "";
    public int iRet = 0;
    @Nullable
    public String strMsg = "";

    public DeleteFriendRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strTraceId = jceInputStream.readString(0, false);
        this.iRet = jceInputStream.read(this.iRet, 1, false);
        this.strMsg = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOS) {
        // Null strings are skipped rather than written, while the int at tag 1 is always written.
        // For example, a response built with strMsg null emits only tags 0 and 1.
        if (null != this.strTraceId) {
            jceOS.write(this.strTraceId, 0);
        }
        jceOS.write(this.iRet, 1);
        if (null != this.strMsg) {
            jceOS.write(this.strMsg, 2);
        }
    }

    /**
     * Shorter constructors give the fields they do not take the same defaults as the field
     * initializers.
     */
    public DeleteFriendRsp(String strTraceId) {
        this.iRet = 0;
        this.strMsg = "";
        this.strTraceId = strTraceId;
    }

    public DeleteFriendRsp(String strTraceId, int iRet) {
        this.strMsg = "";
        this.strTraceId = strTraceId;
        this.iRet = iRet;
    }

    public DeleteFriendRsp(String strTraceId, int iRet, String strMsg) {
        this.strTraceId = strTraceId;
        this.iRet = iRet;
        this.strMsg = strMsg;
    }
}
