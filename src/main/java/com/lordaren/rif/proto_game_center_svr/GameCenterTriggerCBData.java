/*
 * Bundles a platform id, core game data and a list of anchor ids under JCE tags 0 to 2. The struct
 * and the list are written only when non-null. readFrom keeps the existing platform id if tag 0 is
 * absent.
 */
package com.lordaren.rif.proto_game_center_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_game_center_webapp.GameCenterCoreGameVO;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterTriggerCBData extends JceStruct {
   public int emPlatformId = 0;
   public GameCenterCoreGameVO stCoreData = null;
   public ArrayList<Long> vecAnchorIds = null;
   public static int cache_emPlatformId;
   public static GameCenterCoreGameVO cache_stCoreData = new GameCenterCoreGameVO();
   public static ArrayList<Long> cache_vecAnchorIds = new ArrayList<>();

   @Override
   public void readFrom(JceInputStream in) {
      this.emPlatformId = in.read(this.emPlatformId, 0, false);
      this.stCoreData = (GameCenterCoreGameVO)in.read(cache_stCoreData, 1, false);
      // The cache list is passed only to tell the stream that tag 2 is a list of longs, and the
      // result is assigned to vecAnchorIds.
      this.vecAnchorIds = (ArrayList)in.read(cache_vecAnchorIds, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      out.write(this.emPlatformId, 0);
      if (null != this.stCoreData) {
         out.write(this.stCoreData, 1);
      }

      if (null != this.vecAnchorIds) {
         out.write(this.vecAnchorIds, 2);
      }

   }

   public GameCenterTriggerCBData(int emPlatformId, GameCenterCoreGameVO stCoreData, ArrayList<Long> vecAnchorIds) {
      this.emPlatformId = emPlatformId;
      this.stCoreData = stCoreData;
      this.vecAnchorIds = vecAnchorIds;
   }

   public GameCenterTriggerCBData() {
   }

   static {
      // The single sample value 0L sets the cache list's element type as Long.
      cache_vecAnchorIds.add(0L);
   }
}
