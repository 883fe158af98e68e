/*
 * Holds a response made of a trace id (tag 0), an int result iRet (tag 1) and a message (tag 2),
 * mapped to and from a JCE stream by readFrom and writeTo with matching tags.
 */
package dorvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class InvitePlatformFriendRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strTraceId = "";
    /**
     * Unlike HandleFriendEventRsp, iRet here sits at tag 1 and strMsg at tag 2, so the two types
     * do not share a wire layout.
     */
    public int iRet = 0;
    @Nullable
    public String strMsg = "";

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strTraceId = jceInputStream.readString(0, false);
        this.iRet = jceInputStream.read(this.iRet, 1, false);
        this.strMsg = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            jceOutputStream.write(strTraceId, 0);
        }
        // iRet is written unconditionally, so a result of 0 still appears in the output.
        jceOutputStream.write(this.iRet, 1);
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 2);
        }
    }

    public InvitePlatformFriendRsp() {
    }

    public InvitePlatformFriendRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }

    public InvitePlatformFriendRsp(String strTraceId, int iRet) {
        this.strTraceId = strTraceId;
        this.iRet = iRet;
    }

    public InvitePlatformFriendRsp(String strTraceId, int iRet, String strMsg) {
        this.strTraceId = strTraceId;
        this.iRet = iRet;
        this.strMsg = strMsg;
    }
}
