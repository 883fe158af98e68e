/*
 * Holds the detail of one game instance (core game data, its users, a status code and five
 * timestamps) and turns it into a tagged JCE stream and back. readFrom and writeTo give each field
 * the same tag, 0 through 7 in declaration order, so a stream written by one can be read by the
 * other. cache_stCoreData and cache_vecUsers are the type templates the reader decodes against.
 * The static block fills them once.
 */
package melvoza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import vallelix.GameCenterCoreGameVO;

public final class GameCenterGameInstanceDetailDO extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Template given to the reader at tag 0, so it knows which struct type to decode there.
     */
    public static GameCenterCoreGameVO cache_stCoreData;
    /**
     * Template for tag 1. The static block puts one default user in it so the reader can tell the
     * list's element type.
     */
    public static ArrayList<GameCenterSimpleUser> cache_vecUsers;
    public static int cache_emCurStatus;
    @Nullable
    public GameCenterCoreGameVO stCoreData = null;
    @Nullable
    public ArrayList<GameCenterSimpleUser> vecUsers = null;
    /**
     * Status code at tag 2. It stays 0 unless a constructor or readFrom sets it.
     */
    public int emCurStatus = 0;
    // 创建时间
    public long lCreateTs = 0L;
    // 开始时间
    public long lStartTs = 0L;
    // 更新时间
    public long lUpdateTs = 0L;
    // 结束时间
    public long lFinishTs = 0L;
    // 回收时间
    public long lClearTs = 0L;

    public GameCenterGameInstanceDetailDO() {
    }

    @Override
    public void readFrom(JceInputStream in) {
        // Every read passes required=false, so a missing tag is not an error. For primitive fields
        // the current value is passed as the default and is kept when the tag is absent.
        this.stCoreData = (GameCenterCoreGameVO) in.read(cache_stCoreData, 0, false);
        this.vecUsers = (ArrayList) in.read(cache_vecUsers, 1, false);
        this.emCurStatus = in.read(this.emCurStatus, 2, false);
        this.lCreateTs = in.read(this.lCreateTs, 3, false);
        this.lStartTs = in.read(this.lStartTs, 4, false);
        this.lUpdateTs = in.read(this.lUpdateTs, 5, false);
        this.lFinishTs = in.read(this.lFinishTs, 6, false);
        this.lClearTs = in.read(this.lClearTs, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        // Object fields are written only when non-null. For example, with vecUsers null the output
        // carries tags 0 and 2 through 7 and no tag 1.
        GameCenterCoreGameVO coreData = this.stCoreData;
        if (coreData != null) {
            out.write(coreData, 0);
        }

        ArrayList users = this.vecUsers;
        if (users != null) {
            out.write(users, 1);
        }

        // Primitive fields are always written, even when they are still 0.
        out.write(this.emCurStatus, 2);
        out.write(this.lCreateTs, 3);
        out.write(this.lStartTs, 4);
        out.write(this.lUpdateTs, 5);
        out.write(this.lFinishTs, 6);
        out.write(this.lClearTs, 7);
    }

    /**
     * The constructors set a growing prefix of the fields in declaration order. Fields not passed
     * keep their initializer defaults of null or 0.
     */
    public GameCenterGameInstanceDetailDO(GameCenterCoreGameVO stCoreData) {
        this.stCoreData = stCoreData;
    }

    public GameCenterGameInstanceDetailDO(GameCenterCoreGameVO stCoreData, ArrayList<GameCenterSimpleUser> vecUsers) {
        this.stCoreData = stCoreData;
        this.vecUsers = vecUsers;
    }

    public GameCenterGameInstanceDetailDO(GameCenterCoreGameVO stCoreData, ArrayList<GameCenterSimpleUser> vecUsers, int emCurStatus) {
        this.stCoreData = stCoreData;
        this.vecUsers = vecUsers;
        this.emCurStatus = emCurStatus;
    }

    public GameCenterGameInstanceDetailDO(GameCenterCoreGameVO stCoreData, ArrayList<GameCenterSimpleUser> vecUsers, int emCurStatus, long lCreateTs) {
        this.stCoreData = stCoreData;
        this.vecUsers = vecUsers;
        this.emCurStatus = emCurStatus;
        this.lCreateTs = lCreateTs;
    }

    public GameCenterGameInstanceDetailDO(GameCenterCoreGameVO stCoreData, ArrayList<GameCenterSimpleUser> vecUsers, int emCurStatus, long lCreateTs, long lStartTs) {
        this.stCoreData = stCoreData;
        this.vecUsers = vecUsers;
        this.emCurStatus = emCurStatus;
        this.lCreateTs = lCreateTs;
        this.lStartTs = lStartTs;
    }

    public GameCenterGameInstanceDetailDO(GameCenterCoreGameVO stCoreData, ArrayList<GameCenterSimpleUser> vecUsers, int emCurStatus, long lCreateTs, long lStartTs, long lUpdateTs) {
        this.stCoreData = stCoreData;
        this.vecUsers = vecUsers;
        this.emCurStatus = emCurStatus;
        this.lCreateTs = lCreateTs;
        this.lStartTs = lStartTs;
        this.lUpdateTs = lUpdateTs;
    }

    public GameCenterGameInstanceDetailDO(GameCenterCoreGameVO stCoreData, ArrayList<GameCenterSimpleUser> vecUsers, int emCurStatus, long lCreateTs, long lStartTs, long lUpdateTs, long lFinishTs) {
        this.stCoreData = stCoreData;
        this.vecUsers = vecUsers;
        this.emCurStatus = emCurStatus;
        this.lCreateTs = lCreateTs;
        this.lStartTs = lStartTs;
        this.lUpdateTs = lUpdateTs;
        this.lFinishTs = lFinishTs;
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

    static {
        // Runs once when the class loads, before any readFrom can use these templates.
        cache_stCoreData = new GameCenterCoreGameVO();
        cache_vecUsers = new ArrayList();
        // The single element exists only so the reader can learn the list's element type.
        cache_vecUsers.add(new GameCenterSimpleUser());
        cache_emCurStatus = 0;
    }
}
