/*
 * Pairs a game id with an error code for a game that failed. The id goes on Jce tag 0 and is
 * omitted when null; the code goes on tag 1 and is always written.
 */
package garrenor;

import androidx.annotation.Nullable;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 失败业务游戏信息
 */
public final class ComponentFailGameInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strGameId;                // 游戏id

    public int iRet;                        // 失败业务错误码

    public ComponentFailGameInfo() {
        this.strGameId = "";
        this.iRet = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strGameId = jceInputStream.readString(0, false);
        // The current iRet is passed as the fallback, so on a new object a message without tag 1
        // leaves it at 0.
        this.iRet = jceInputStream.read(this.iRet, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strGameId = this.strGameId;
        if (strGameId != null) {
            jceOutputStream.write(strGameId, 0);
        }
        jceOutputStream.write(this.iRet, 1);
    }

    public ComponentFailGameInfo(String strGameId) {
        this.iRet = 0;
        this.strGameId = strGameId;
    }

    public ComponentFailGameInfo(String strGameId, int iRet) {
        this.strGameId = strGameId;
        this.iRet = iRet;
    }
}
