package com.lordaren.rif.proto_town_game_center_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_town_game_center_webapp.GameCenterCoreGameVO;

import java.util.ArrayList;

import codec.c_2;
import codec.d_2;

/**
 * One game instance: core data, users, status and five long timestamps at tags 3 to 7. Tags are
 * shared with readFrom, so reorder neither side alone.
 */
public final class GameCenterGameInstanceDetailDO extends JceStruct {

    public GameCenterCoreGameVO stCoreData = null;

    public ArrayList<GameCenterSimpleUser> vecUsers = null;

    public int emCurStatus = 0;

    /**
     * All five timestamps default to 0 and are always written, so a timestamp that was never set
     * reaches the peer as 0.
     */
    public long lCreateTs = 0;

    public long lStartTs = 0;

    public long lUpdateTs = 0;

    public long lFinishTs = 0;

    public long lClearTs = 0;

    public GameCenterGameInstanceDetailDO() {
    }

    public GameCenterGameInstanceDetailDO(GameCenterCoreGameVO stCoreData, ArrayList<GameCenterSimpleUser> vecUsers, int emCurStatus, long lCreateTs, long lStartTs, long lUpdateTs, long lFinishTs, long lClearTs) {
        this.stCoreData = stCoreData;
        this.vecUsers = vecUsers;
        this.emCurStatus = emCurStatus;
        this.lCreateTs = lCreateTs;
        this.lStartTs = lStartTs;
        this.lUpdateTs = lUpdateTs;
        this.lFinishTs = lFinishTs;
        this.lClearTs = lClearTs;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stCoreData = (GameCenterCoreGameVO) jceInputStream.g(cache_stCoreData, 0, false);
        this.vecUsers = (ArrayList) jceInputStream.h(cache_vecUsers, 1, false);
        this.emCurStatus = jceInputStream.e(this.emCurStatus, 2, false);
        this.lCreateTs = jceInputStream.f(this.lCreateTs, 3, false);
        this.lStartTs = jceInputStream.f(this.lStartTs, 4, false);
        this.lUpdateTs = jceInputStream.f(this.lUpdateTs, 5, false);
        this.lFinishTs = jceInputStream.f(this.lFinishTs, 6, false);
        this.lClearTs = jceInputStream.f(this.lClearTs, 7, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Null core data or a null user list is skipped on write. An empty user list is still
        // written.
        GameCenterCoreGameVO stCoreData = this.stCoreData;
        if (stCoreData != null) {
            jceOutputStream.k(stCoreData, 0);
        }
        ArrayList<GameCenterSimpleUser> vecUsers = this.vecUsers;
        if (vecUsers != null) {
            jceOutputStream.n(vecUsers, 1);
        }
        jceOutputStream.i(this.emCurStatus, 2);
        jceOutputStream.j(this.lCreateTs, 3);
        jceOutputStream.j(this.lStartTs, 4);
        jceOutputStream.j(this.lUpdateTs, 5);
        jceOutputStream.j(this.lFinishTs, 6);
        jceOutputStream.j(this.lClearTs, 7);
    }

    public static GameCenterCoreGameVO cache_stCoreData;
    public static ArrayList<GameCenterSimpleUser> cache_vecUsers;
    public static int cache_emCurStatus;
    static  {
        // Sample values for readFrom: a default core record for tag 0, and a one-user list for tag
        // 1 whose single element supplies the element type that erasure drops.
        cache_stCoreData = new GameCenterCoreGameVO();
        ArrayList<GameCenterSimpleUser> users = new ArrayList<>();
        cache_vecUsers = users;
        users.add(new GameCenterSimpleUser());
        cache_emCurStatus = 0;
    }
}
