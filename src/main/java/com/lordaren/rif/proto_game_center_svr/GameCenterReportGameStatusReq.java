/*
 * Encodes a game status report under tags 0 to 3: platform id, current status, a core game record
 * and a list of room users. Both methods must use the same tag numbers. The two ints are always
 * written; the record and the list are written only when non-null.
 */
package com.lordaren.rif.proto_game_center_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_game_center_webapp.GameCenterCoreGameVO;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterReportGameStatusReq extends JceStruct {
   public int emPlatformId = 0;
   public int emCurGameStatus = 0;
   public GameCenterCoreGameVO stCoreData = null;
   public ArrayList<GameCenterRoomSimpleUser> vecUsers = null;
   public static int cache_emCurGameStatus;
   public static int cache_emPlatformId;
   public static GameCenterCoreGameVO cache_stCoreData = new GameCenterCoreGameVO();
   public static ArrayList<GameCenterRoomSimpleUser> cache_vecUsers = new ArrayList<>();

   @Override
   public void readFrom(JceInputStream in) {
      this.emPlatformId = in.read(this.emPlatformId, 0, false);
      this.emCurGameStatus = in.read(this.emCurGameStatus, 1, false);
      // The static cache object is passed to in.read as the type for the struct at tag 2, and the
      // value returned is stored in stCoreData.
      this.stCoreData = (GameCenterCoreGameVO)in.read(cache_stCoreData, 2, false);
      this.vecUsers = (ArrayList)in.read(cache_vecUsers, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      out.write(this.emPlatformId, 0);
      out.write(this.emCurGameStatus, 1);
      if (null != this.stCoreData) {
         out.write(this.stCoreData, 2);
      }

      // A null list writes nothing for tag 3, so the reader sees that tag as absent rather than as
      // an empty list.
      if (null != this.vecUsers) {
         out.write(this.vecUsers, 3);
      }

   }

   public GameCenterReportGameStatusReq(int emPlatformId, int emCurGameStatus, GameCenterCoreGameVO stCoreData, ArrayList<GameCenterRoomSimpleUser> vecUsers) {
      this.emPlatformId = emPlatformId;
      this.emCurGameStatus = emCurGameStatus;
      this.stCoreData = stCoreData;
      this.vecUsers = vecUsers;
   }

   public GameCenterReportGameStatusReq() {
   }

   static {
      // The cache list holds one sample user so that the stream can tell what element type to
      // decode the tag-3 list into.
      cache_vecUsers.add(new GameCenterRoomSimpleUser());
   }
}
