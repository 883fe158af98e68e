/*
 * Sends a platform id and a show id as JCE tags 0 and 1. The int at tag 0 is always written, the
 * show id string at tag 1 only when it is not null, and readFrom reads both tags back in the same
 * order.
 */
package com.lordaren.rif.proto_game_center_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterHeartBeatReq extends JceStruct {
   public int emPlatformId = 0;
   public String strShowId = "";
   public static int cache_emPlatformId;

   @Override
   public void readFrom(JceInputStream _os) {
      this.emPlatformId = _os.read(this.emPlatformId, 0, false);
      this.strShowId = _os.readString(1, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.emPlatformId, 0);
      if (this.strShowId != null) {
         _os.write(this.strShowId, 1);
      }

   }

   public GameCenterHeartBeatReq() {
   }

   public GameCenterHeartBeatReq(int emPlatformId, String strShowId) {
      this.emPlatformId = emPlatformId;
      this.strShowId = strShowId;
   }
}
