/*
 * Holds a response made of a trace id (tag 0), an event id (tag 1), an int result code iRet (tag
 * 2) and a message (tag 3). writeTo always emits iRet but skips any null string, and readFrom
 * restores the fields from the same tags.
 */
package dorvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class HandleFriendEventRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strTraceId = "";
    @Nullable
    public String strEventId = "";
    public int iRet = 0;
    @Nullable
    public String strMsg = "";

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strTraceId = jceInputStream.readString(0, false);
        this.strEventId = jceInputStream.readString(1, false);
        // Only iRet passes a default value to read; the three string fields come back from
        // readString with no fallback value.
        this.iRet = jceInputStream.read(this.iRet, 2, false);
        this.strMsg = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            jceOutputStream.write(strTraceId, 0);
        }
        String strEventId = this.strEventId;
        if (strEventId != null) {
            jceOutputStream.write(strEventId, 1);
        }
        jceOutputStream.write(this.iRet, 2);
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 3);
        }
    }

    public HandleFriendEventRsp() {
    }

    public HandleFriendEventRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }

    public HandleFriendEventRsp(String strTraceId, String strEventId) {
        this.strTraceId = strTraceId;
        this.strEventId = strEventId;
    }

    public HandleFriendEventRsp(String strTraceId, String strEventId, int iRet) {
        this.strTraceId = strTraceId;
        this.strEventId = strEventId;
        this.iRet = iRet;
    }

    /**
     * This is the full constructor. The shorter ones leave the trailing fields at "" and 0, and
     * these are still serialized, since writeTo skips only null strings.
     */
    public HandleFriendEventRsp(String strTraceId, String strEventId, int iRet, String strMsg) {
        this.strTraceId = strTraceId;
        this.strEventId = strEventId;
        this.iRet = iRet;
        this.strMsg = strMsg;
    }
}
