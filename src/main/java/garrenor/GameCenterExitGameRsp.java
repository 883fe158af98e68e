/*
 * Carries only a trace id, which sits on Jce tag 10 rather than 0. It is read as optional and
 * written only when non-null.
 */
package garrenor;

import androidx.annotation.Nullable;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 玩家退出游戏中心响应
 */
public final class GameCenterExitGameRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strTraceId;                        // 链路id

    public GameCenterExitGameRsp() {
        this.strTraceId = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strTraceId = jceInputStream.readString(10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            jceOutputStream.write(strTraceId, 10);
        }
    }

    /**
     * Passing null here makes writeTo emit no fields at all.
     */
    public GameCenterExitGameRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }
}
