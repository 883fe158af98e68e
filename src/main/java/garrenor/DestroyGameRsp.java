/*
 * Answers a destroy-game request with the game id on Jce tag 0 and a trace id on tag 10. Tags 1 to
 * 9 are unused by this class; each field is read as optional and written only when non-null.
 */
package garrenor;

import androidx.annotation.Nullable;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 销毁游戏
 */
public final class DestroyGameRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strGameId;                // 游戏id

    @Nullable
    public String strTraceId;               //链路id

    public DestroyGameRsp() {
        this.strGameId = "";
        this.strTraceId = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strGameId = jceInputStream.readString(0, false);
        // The trace id uses tag 10, as in GameCenterExitGameRsp and GetRoomGamesRsp. Any new field
        // added here needs a tag other than 0 and 10.
        this.strTraceId = jceInputStream.readString(10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strGameId = this.strGameId;
        if (strGameId != null) {
            jceOutputStream.write(strGameId, 0);
        }
        String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            jceOutputStream.write(strTraceId, 10);
        }
    }

    public DestroyGameRsp(String strGameId) {
        this.strTraceId = "";
        this.strGameId = strGameId;
    }

    public DestroyGameRsp(String strGameId, String strTraceId) {
        this.strGameId = strGameId;
        this.strTraceId = strTraceId;
    }
}
