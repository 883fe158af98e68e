/*
 * Asks for a player to leave the game center, carrying a room id on Jce tag 0 and a user id on tag
 * 1. Each is read as optional and skipped on write when null.
 */
package garrenor;

import androidx.annotation.Nullable;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 玩家退出游戏中心请求
 */
public final class GameCenterExitGameReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strRoomId;                        // 房间id

    @Nullable
    public String strUid;                           // 用户id

    public GameCenterExitGameReq() {
        this.strRoomId = "";
        this.strUid = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strUid = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.write(strUid, 1);
        }
    }

    /**
     * The one-argument form sets strUid to an empty string, which is still written as tag 1; a
     * null strUid would be omitted instead.
     */
    public GameCenterExitGameReq(String strRoomId) {
        this.strUid = "";
        this.strRoomId = strRoomId;
    }

    public GameCenterExitGameReq(String strRoomId, String strUid) {
        this.strRoomId = strRoomId;
        this.strUid = strUid;
    }
}
