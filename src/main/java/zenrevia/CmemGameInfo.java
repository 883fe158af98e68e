/*
 * Describes one game as a JCE struct: game id, game type, creation time, room id and component id
 * under tags 0 to 4 in that order. The notice requests put room id first instead, so tag numbers
 * cannot be copied between these structs. writeTo and readFrom must keep the same field-to-tag
 * mapping. CmemUserPlayList stores a list of these and builds its read template from a
 * default-constructed instance.
 */
package zenrevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemGameInfo extends JceStruct {

    public static int cache_emGameType;

    private static final long serialVersionUID = 0L;

    /**
     * 游戏id
     */
    @Nullable
    public String strGameId = "";
    /**
     * 游戏类型
     */
    public int emGameType = 0;
    /**
     * 创建游戏时间
     */
    public long lCreateTs = 0L;
    /**
     * 房间id
     */
    @Nullable
    public String strRoomId = "";
    /**
     * 组件id
     */
    @Nullable
    public String strComponentId = "";

    /**
     * The no-argument constructor is used by CmemUserPlayList's static initializer, which places
     * one default instance in its template list.
     */
    public CmemGameInfo() {

    }

    public CmemGameInfo(String strGameId) {
        this.strGameId = strGameId;
    }

    public CmemGameInfo(String strGameId, int emGameType) {
        this.strGameId = strGameId;
        this.emGameType = emGameType;
    }

    public CmemGameInfo(String strGameId, int emGameType, long lCreateTs) {
        this.strGameId = strGameId;
        this.emGameType = emGameType;
        this.lCreateTs = lCreateTs;
    }

    public CmemGameInfo(String strGameId, int emGameType, long lCreateTs, String strRoomId) {
        this.strGameId = strGameId;
        this.emGameType = emGameType;
        this.lCreateTs = lCreateTs;
        this.strRoomId = strRoomId;
    }

    public CmemGameInfo(String strGameId, int emGameType, long lCreateTs, String strRoomId, String strComponentId) {
        this.strGameId = strGameId;
        this.emGameType = emGameType;
        this.lCreateTs = lCreateTs;
        this.strRoomId = strRoomId;
        this.strComponentId = strComponentId;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.strGameId = _os.readString(0, false);
        this.emGameType = _os.read(this.emGameType, 1, false);
        this.lCreateTs = _os.read(this.lCreateTs, 2, false);
        this.strRoomId = _os.readString(3, false);
        this.strComponentId = _os.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Game type and creation time are primitives and are always written; each string is
        // written only when it is not null.
        if (null != this.strGameId) {
            _os.write(this.strGameId, 0);
        }
        _os.write(this.emGameType, 1);
        _os.write(this.lCreateTs, 2);
        if (null != this.strRoomId) {
            _os.write(this.strRoomId, 3);
        }
        if (null != this.strComponentId) {
            _os.write(this.strComponentId, 4);
        }
    }
}
