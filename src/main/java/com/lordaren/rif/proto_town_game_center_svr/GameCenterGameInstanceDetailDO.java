/*
 * Describes one game instance as a JCE struct. Tag 0 holds a nested GameCenterCoreGameVO, tag 1 a
 * list of GameCenterSimpleUser, tag 2 a status int, and tags 3 to 7 five long timestamps. writeTo
 * omits the nested struct and the list when they are null, but it always writes the int and the
 * longs. readFrom reads all eight tags as optional, in the same order. GameCenterAddGameHistoryReq
 * nests this struct, and GameCenterOnGoingRsp uses it as a map value, so changing a tag here
 * changes their encoded form too.
 */
package com.lordaren.rif.proto_town_game_center_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_town_game_center_webapp.GameCenterCoreGameVO;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterGameInstanceDetailDO extends JceStruct {

    public GameCenterCoreGameVO stCoreData = null;

    public ArrayList<GameCenterSimpleUser> vecUsers = null;

    public int emCurStatus = 0;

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
    public void readFrom(JceInputStream jceInputStream) {
        // The static cache_stCoreData and the one-user cache_vecUsers act as type samples for
        // read. They are built once in the static block and shared by every instance.
        this.stCoreData = (GameCenterCoreGameVO) jceInputStream.read(cache_stCoreData, 0, false);
        this.vecUsers = (ArrayList) jceInputStream.read(cache_vecUsers, 1, false);
        this.emCurStatus = jceInputStream.read(this.emCurStatus, 2, false);
        // Each timestamp read passes the current long in as its fallback, so on a fresh instance
        // any absent tag leaves zero.
        this.lCreateTs = jceInputStream.read(this.lCreateTs, 3, false);
        this.lStartTs = jceInputStream.read(this.lStartTs, 4, false);
        this.lUpdateTs = jceInputStream.read(this.lUpdateTs, 5, false);
        this.lFinishTs = jceInputStream.read(this.lFinishTs, 6, false);
        this.lClearTs = jceInputStream.read(this.lClearTs, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        GameCenterCoreGameVO stCoreData = this.stCoreData;
        if (stCoreData != null) {
            jceOutputStream.write(stCoreData, 0);
        }
        ArrayList<GameCenterSimpleUser> vecUsers = this.vecUsers;
        if (vecUsers != null) {
            jceOutputStream.write(vecUsers, 1);
        }
        jceOutputStream.write(this.emCurStatus, 2);
        jceOutputStream.write(this.lCreateTs, 3);
        jceOutputStream.write(this.lStartTs, 4);
        jceOutputStream.write(this.lUpdateTs, 5);
        jceOutputStream.write(this.lFinishTs, 6);
        jceOutputStream.write(this.lClearTs, 7);
    }

    public static GameCenterCoreGameVO cache_stCoreData;
    public static ArrayList<GameCenterSimpleUser> cache_vecUsers;
    public static int cache_emCurStatus;
    static  {
        cache_stCoreData = new GameCenterCoreGameVO();
        ArrayList<GameCenterSimpleUser> users = new ArrayList<>();
        cache_vecUsers = users;
        users.add(new GameCenterSimpleUser());
        cache_emCurStatus = 0;
    }
}
