package dorvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Response with a trace id, a return code and a message at field numbers 0, 1 and 2.
 */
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
    public void readFrom(c_2 jceInputStream) {
        this.strTraceId = jceInputStream.y(0, false);
        this.iRet = jceInputStream.e(this.iRet, 1, false);
        this.strMsg = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOS) {
        // Null strings are skipped, but iRet is always written, so a zero code appears in the
        // output too.
        if (null != this.strTraceId) {
            jceOS.m(this.strTraceId, 0);
        }
        jceOS.i(this.iRet, 1);
        if (null != this.strMsg) {
            jceOS.m(this.strMsg, 2);
        }
    }

    /**
     * Omitted arguments fall back to iRet 0 and strMsg "", the same as the default constructor.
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
