/*
 * Holds a user's status as JCE tags 0 to 3: the user id, a list of status items, a map from int
 * keys to disable flags and a map from int keys to core game records. Each container is written
 * only when non-null and is read as optional. The static cache values are passed to in.read to
 * supply the container types.
 */
package com.lordaren.rif.proto_game_center_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_game_center_webapp.GameCenterCoreGameVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterUserStatusDO extends JceStruct {
   public long lUserId = 0L;
   public ArrayList<GameCenterUserStatusItem> vecItems = null;
   public Map<Integer, Boolean> mapDisableGame = null;
   public Map<Integer, GameCenterCoreGameVO> mapLastSession = null;
   public static ArrayList<GameCenterUserStatusItem> cache_vecItems = new ArrayList<>();
   public static Map<Integer, Boolean> cache_mapDisableGame;
   public static Map<Integer, GameCenterCoreGameVO> cache_mapLastSession;

   @Override
   public void readFrom(JceInputStream in) {
      this.lUserId = in.read(this.lUserId, 0, false);
      this.vecItems = (ArrayList)in.read(cache_vecItems, 1, false);
      // Each cache map carries one sample entry so the stream can learn both the key type and the
      // value type: Integer to Boolean here, and Integer to GameCenterCoreGameVO at tag 3.
      this.mapDisableGame = (Map)in.read(cache_mapDisableGame, 2, false);
      this.mapLastSession = (Map)in.read(cache_mapLastSession, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      out.write(this.lUserId, 0);
      if (null != this.vecItems) {
         out.write(this.vecItems, 1);
      }

      // Null maps are omitted entirely, so on the wire an empty map and a null map are different
      // things.
      if (null != this.mapDisableGame) {
         out.write(this.mapDisableGame, 2);
      }

      if (null != this.mapLastSession) {
         out.write(this.mapLastSession, 3);
      }

   }

   public GameCenterUserStatusDO(long lUserId, ArrayList<GameCenterUserStatusItem> vecItems, Map<Integer, Boolean> mapDisableGame, Map<Integer, GameCenterCoreGameVO> mapLastSession) {
      this.lUserId = lUserId;
      this.vecItems = vecItems;
      this.mapDisableGame = mapDisableGame;
      this.mapLastSession = mapLastSession;
   }

   public GameCenterUserStatusDO() {
   }

   static {
      cache_vecItems.add(new GameCenterUserStatusItem());
      // The maps are built in the static block rather than at declaration. Class initialization
      // runs this block before any readFrom call can use the maps.
      cache_mapDisableGame = new HashMap<>();
      cache_mapDisableGame.put(0, false);
      cache_mapLastSession = new HashMap<>();
      cache_mapLastSession.put(0, new GameCenterCoreGameVO());
   }
}
