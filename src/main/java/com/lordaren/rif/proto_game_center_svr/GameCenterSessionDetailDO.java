/*
 * Stores a game session record as JCE tags 0 to 8: platform, core game data, room users, status
 * and five timestamps. readFrom and writeTo must number the tags the same way. The object fields
 * at tags 1 and 2 are left out when null, and every other field is always written. Because each
 * read is optional, a message that lacks tags 4 to 8 decodes with those timestamps left at their
 * current values, which is 0 on a fresh instance.
 */
package com.lordaren.rif.proto_game_center_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_game_center_webapp.GameCenterCoreGameVO;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterSessionDetailDO extends JceStruct {
   public int emPlatformId = 0;
   public GameCenterCoreGameVO stCoreData = null;
   public ArrayList<GameCenterRoomSimpleUser> vecUsers = null;
   public int emCurStatus = 0;
   public long lCreateTs = 0L;
   public long lStartTs = 0L;
   public long lUpdateTs = 0L;
   public long lFinishTs = 0L;
   public long lClearTs = 0L;
   public static int cache_emPlatformId;
   public static GameCenterCoreGameVO cache_stCoreData = new GameCenterCoreGameVO();
   public static ArrayList<GameCenterRoomSimpleUser> cache_vecUsers = new ArrayList<>();
   public static int cache_emCurStatus;

   @Override
   public void readFrom(JceInputStream in) {
      this.emPlatformId = in.read(this.emPlatformId, 0, false);
      this.stCoreData = (GameCenterCoreGameVO)in.read(cache_stCoreData, 1, false);
      // The cache list holds one user, which tells the stream to decode the elements of tag 2 as
      // GameCenterRoomSimpleUser.
      this.vecUsers = (ArrayList)in.read(cache_vecUsers, 2, false);
      this.emCurStatus = in.read(this.emCurStatus, 3, false);
      // The timestamps are read as plain longs. Nothing here checks that the create, start,
      // update, finish and clear times are in order or non-zero.
      this.lCreateTs = in.read(this.lCreateTs, 4, false);
      this.lStartTs = in.read(this.lStartTs, 5, false);
      this.lUpdateTs = in.read(this.lUpdateTs, 6, false);
      this.lFinishTs = in.read(this.lFinishTs, 7, false);
      this.lClearTs = in.read(this.lClearTs, 8, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      out.write(this.emPlatformId, 0);
      if (null != this.stCoreData) {
         out.write(this.stCoreData, 1);
      }

      if (null != this.vecUsers) {
         out.write(this.vecUsers, 2);
      }

      out.write(this.emCurStatus, 3);
      out.write(this.lCreateTs, 4);
      out.write(this.lStartTs, 5);
      out.write(this.lUpdateTs, 6);
      out.write(this.lFinishTs, 7);
      out.write(this.lClearTs, 8);
   }

   public GameCenterSessionDetailDO(int emPlatformId, GameCenterCoreGameVO stCoreData, ArrayList<GameCenterRoomSimpleUser> vecUsers, int emCurStatus, long lCreateTs, long lStartTs, long lUpdateTs, long lFinishTs, long lClearTs) {
      this.emPlatformId = emPlatformId;
      this.stCoreData = stCoreData;
      this.vecUsers = vecUsers;
      this.emCurStatus = emCurStatus;
      this.lCreateTs = lCreateTs;
      this.lStartTs = lStartTs;
      this.lUpdateTs = lUpdateTs;
      this.lFinishTs = lFinishTs;
      this.lClearTs = lClearTs;
   }

   public GameCenterSessionDetailDO() {
   }

   static {
      cache_vecUsers.add(new GameCenterRoomSimpleUser());
      // Sets the status template to 0, the same value a static int already has by default.
      cache_emCurStatus = 0;
   }
}
