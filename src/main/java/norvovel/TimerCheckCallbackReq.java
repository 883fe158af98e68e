/*
 * Carries a room id string at tag 0 and a boolean at tag 1 to and from a JCE stream. The string is
 * written only when non-null, and the boolean is always written.
 */
package norvovel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TimerCheckCallbackReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strIslandId = "";                                                // 指定岛屿roomid 信息
    /**
     * Starts true, and readFrom passes the current value as its fallback, so decoding a stream
     * without tag 1 into a new instance leaves it true.
     */
    public boolean bForceDestroy = true;

    public TimerCheckCallbackReq() {
    }

    public TimerCheckCallbackReq(String strIslandId) {
        this.strIslandId = strIslandId;
    }

    public TimerCheckCallbackReq(String strIslandId, boolean bForceDestroy) {
        this.strIslandId = strIslandId;
        this.bForceDestroy = bForceDestroy;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strIslandId = inputStream.readString(0, false);
        this.bForceDestroy = inputStream.read(this.bForceDestroy, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.strIslandId != null)
            outputStream.write(this.strIslandId, 0);
        outputStream.write(this.bForceDestroy, 1);
    }
}
