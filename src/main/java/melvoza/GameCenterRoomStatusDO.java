/*
 * Describes one room's game state: two id strings, a list of per-game items, a map from integer
 * keys to disable flags, and a map from integer keys to core game data. readFrom and writeTo
 * handle these at tags 0 to 4 in declaration order, and writeTo skips any field that is null. The
 * static block puts one sample entry into each collection template so the reader can tell element,
 * key and value types.
 */
package melvoza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

import vallelix.GameCenterCoreGameVO;

public final class GameCenterRoomStatusDO extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Templates for tags 2 to 4. Each holds a single sample entry added in the static block.
     */
    public static ArrayList<GameCenterRoomStatusItem> cache_vecItems;
    public static Map<Integer, Boolean> cache_mapDisableGame;
    public static Map<Integer, GameCenterCoreGameVO> cache_mapLastSession;

    @Nullable
    public String strRoomId;
    @Nullable
    public String strShowId;
    @Nullable
    public ArrayList<GameCenterRoomStatusItem> vecItems;
    @Nullable
    public Map<Integer, Boolean> mapDisableGame;
    @Nullable
    public Map<Integer, GameCenterCoreGameVO> mapLastSession;

    static {
        cache_vecItems = new ArrayList<>();
        cache_vecItems.add(new GameCenterRoomStatusItem());

        cache_mapDisableGame = new HashMap<>();
        // A sample entry mapping key 0 to false shows the reader that this map holds Integer keys
        // and Boolean values.
        cache_mapDisableGame.put(0, false);

        cache_mapLastSession = new HashMap<>();
        cache_mapLastSession.put(0, new GameCenterCoreGameVO());
    }

    /**
     * Strings default to empty and collections to null, so a fresh object writes only tags 0 and
     * 1.
     */
    public GameCenterRoomStatusDO() {
        this.strRoomId = "";
        this.strShowId = "";
        this.vecItems = null;
        this.mapDisableGame = null;
        this.mapLastSession = null;
    }

    /**
     * Each longer constructor sets one more field in declaration order. The rest keep the same
     * defaults as the no-argument constructor.
     */
    public GameCenterRoomStatusDO(String strRoomId) {
        this.strShowId = "";
        this.vecItems = null;
        this.mapDisableGame = null;
        this.mapLastSession = null;
        this.strRoomId = strRoomId;
    }

    public GameCenterRoomStatusDO(String strRoomId, String strShowId) {
        this.vecItems = null;
        this.mapDisableGame = null;
        this.mapLastSession = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public GameCenterRoomStatusDO(String strRoomId, String strShowId, ArrayList<GameCenterRoomStatusItem> vecItems) {
        this.mapDisableGame = null;
        this.mapLastSession = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.vecItems = vecItems;
    }

    public GameCenterRoomStatusDO(String strRoomId, String strShowId, ArrayList<GameCenterRoomStatusItem> vecItems, Map<Integer, Boolean> mapDisableGame) {
        this.mapLastSession = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.vecItems = vecItems;
        this.mapDisableGame = mapDisableGame;
    }

    public GameCenterRoomStatusDO(String strRoomId, String strShowId, ArrayList<GameCenterRoomStatusItem> vecItems, Map<Integer, Boolean> mapDisableGame, Map<Integer, GameCenterCoreGameVO> mapLastSession) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.vecItems = vecItems;
        this.mapDisableGame = mapDisableGame;
        this.mapLastSession = mapLastSession;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.strRoomId = in.readString(0, false);
        this.strShowId = in.readString(1, false);
        // Collections are decoded against the static templates. With required=false a missing tag
        // raises no error.
        this.vecItems = (ArrayList) in.read(cache_vecItems, 2, false);
        this.mapDisableGame = (Map) in.read(cache_mapDisableGame, 3, false);
        this.mapLastSession = (Map) in.read(cache_mapLastSession, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        // str and map are reused for the second string and the second map, but each field is still
        // checked for null on its own.
        String str = this.strRoomId;
        if (str != null) {
            out.write(str, 0);
        }

        str = this.strShowId;
        if (str != null) {
            out.write(str, 1);
        }

        ArrayList items = this.vecItems;
        if (items != null) {
            out.write(items, 2);
        }

        Map map = this.mapDisableGame;
        if (map != null) {
            out.write(map, 3);
        }

        map = this.mapLastSession;
        if (map != null) {
            out.write(map, 4);
        }

    }
}
