/*
 * Holds a user id plus three optional collections: a list of status items, a map from int keys to
 * flags, and a map from int keys to core game records. readFrom and writeTo share tags 0 to 3, and
 * nested items and records go through their own readFrom and writeTo. Each static cache_
 * collection holds one sample element that tells the reader what to build for its tag.
 * Constructors leave every collection null unless one is passed in, so a default instance writes
 * only tag 0.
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

public final class GameCenterUserStatusDO extends JceStruct {
    public static Map<Integer, Boolean> cache_mapDisableGame;
    public static Map<Integer, GameCenterCoreGameVO> cache_mapLastSession;
    /**
     * Created at its declaration and given one default item in the static block; shared by all
     * instances.
     */
    public static ArrayList<GameCenterUserStatusItem> cache_vecItems = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public long lUserId;

    @Nullable
    public Map<Integer, Boolean> mapDisableGame;

    @Nullable
    public Map<Integer, GameCenterCoreGameVO> mapLastSession;

    @Nullable
    public ArrayList<GameCenterUserStatusItem> vecItems;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // All tags are optional; the long id takes its current value as the fallback when tag 0 is
        // absent.
        this.lUserId = jceInputStream.read(this.lUserId, 0, false);
        this.vecItems = (ArrayList) jceInputStream.read(cache_vecItems, 1, false);
        this.mapDisableGame = (Map) jceInputStream.read(cache_mapDisableGame, 2, false);
        this.mapLastSession = (Map) jceInputStream.read(cache_mapLastSession, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUserId, 0);
        ArrayList<GameCenterUserStatusItem> vecItems = this.vecItems;
        if (vecItems != null) {
            jceOutputStream.write(vecItems, 1);
        }
        Map<Integer, Boolean> mapDisableGame = this.mapDisableGame;
        if (mapDisableGame != null) {
            jceOutputStream.write(mapDisableGame, 2);
        }
        Map<Integer, GameCenterCoreGameVO> mapLastSession = this.mapLastSession;
        if (mapLastSession != null) {
            jceOutputStream.write(mapLastSession, 3);
        }
    }

    static {
        // The sample entries only carry types: key 0 with FALSE for the flag map, and key 0 with a
        // default GameCenterCoreGameVO for the session map. cache_vecItems is created at its
        // declaration, which runs before this block, so it exists when the item is added.
        GameCenterUserStatusItem gameCenterUserStatusItem = new GameCenterUserStatusItem();
        cache_vecItems.add(gameCenterUserStatusItem);
        cache_mapDisableGame = new HashMap<>();
        // The same boxed key 0 is reused for both sample maps.
        Integer num = 0;
        Boolean bool = Boolean.FALSE;
        cache_mapDisableGame.put(num, bool);
        cache_mapLastSession = new HashMap<>();
        GameCenterCoreGameVO gameCenterCoreGameVO = new GameCenterCoreGameVO();
        cache_mapLastSession.put(num, gameCenterCoreGameVO);
    }

    public GameCenterUserStatusDO() {
        this.lUserId = 0;
        this.vecItems = null;
        this.mapDisableGame = null;
        this.mapLastSession = null;
    }

    public GameCenterUserStatusDO(long lUserId) {
        this.vecItems = null;
        this.mapDisableGame = null;
        this.mapLastSession = null;
        this.lUserId = lUserId;
    }

    public GameCenterUserStatusDO(long lUserId, ArrayList<GameCenterUserStatusItem> vecItems) {
        this.mapDisableGame = null;
        this.mapLastSession = null;
        this.lUserId = lUserId;
        this.vecItems = vecItems;
    }

    /**
     * Constructors store the given collections by reference, without copying.
     */
    public GameCenterUserStatusDO(long lUserId, ArrayList<GameCenterUserStatusItem> vecItems, Map<Integer, Boolean> mapDisableGame) {
        this.mapLastSession = null;
        this.lUserId = lUserId;
        this.vecItems = vecItems;
        this.mapDisableGame = mapDisableGame;
    }

    public GameCenterUserStatusDO(long lUserId, ArrayList<GameCenterUserStatusItem> vecItems, Map<Integer, Boolean> mapDisableGame, Map<Integer, GameCenterCoreGameVO> mapLastSession) {
        this.lUserId = lUserId;
        this.vecItems = vecItems;
        this.mapDisableGame = mapDisableGame;
        this.mapLastSession = mapLastSession;
    }
}
