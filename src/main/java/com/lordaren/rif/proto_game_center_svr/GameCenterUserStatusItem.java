/*
 * Encodes one user status entry as six fields under JCE tags 0 to 5, and serves as the element
 * type of the item list in GameCenterUserStatusDO. The ints and the long are always written; the
 * two strings and the anchor list are written only when non-null.
 */
package com.lordaren.rif.proto_game_center_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterUserStatusItem extends JceStruct {
   public int emPlatformId = 0;
   public int emGameType = 0;
   public String strGameSessionId = "";
   public String strShowId = "";
   public long lCreateMs = 0L;
   public ArrayList<Long> vecAnchorIds = null;
   public static int cache_emPlatformId;
   public static int cache_emGameType;
   public static ArrayList<Long> cache_vecAnchorIds = new ArrayList<>();

   @Override
   public void readFrom(JceInputStream in) {
      this.emPlatformId = in.read(this.emPlatformId, 0, false);
      this.emGameType = in.read(this.emGameType, 1, false);
      this.strGameSessionId = in.readString(2, false);
      this.strShowId = in.readString(3, false);
      this.lCreateMs = in.read(this.lCreateMs, 4, false);
      // Passing the cache list lets the stream decode tag 5 as a list of longs.
      this.vecAnchorIds = (ArrayList)in.read(cache_vecAnchorIds, 5, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      out.write(this.emPlatformId, 0);
      out.write(this.emGameType, 1);
      // Because null strings are skipped, an object with a null session id is written with tag 2
      // absent rather than as an empty string. What the reader then gets depends on how readString
      // handles a missing tag.
      if (null != this.strGameSessionId) {
         out.write(this.strGameSessionId, 2);
      }

      if (null != this.strShowId) {
         out.write(this.strShowId, 3);
      }

      out.write(this.lCreateMs, 4);
      if (null != this.vecAnchorIds) {
         out.write(this.vecAnchorIds, 5);
      }

   }

   public GameCenterUserStatusItem(int emPlatformId, int emGameType, String strGameSessionId, String strShowId, long lCreateMs, ArrayList<Long> vecAnchorIds) {
      this.emPlatformId = emPlatformId;
      this.emGameType = emGameType;
      this.strGameSessionId = strGameSessionId;
      this.strShowId = strShowId;
      this.lCreateMs = lCreateMs;
      this.vecAnchorIds = vecAnchorIds;
   }

   public GameCenterUserStatusItem() {
   }

   static {
      // The sample 0L gives the cache list its Long element type for the read at tag 5.
      cache_vecAnchorIds.add(0L);
   }
}
