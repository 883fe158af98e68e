/*
 * Carries a platform id and a game session id through a JCE stream as tags 0 and 1. readFrom and
 * writeTo must keep these tag numbers in step so that each side can decode what the other encodes.
 */
package com.lordaren.rif.proto_game_center_call_back;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterCallBackReq extends JceStruct {
   public int emPlatformId = 0;
   public String strGameSessionId = "";
   public static int cache_emPlatformId;

   @Override
   public void readFrom(JceInputStream in) {
      this.emPlatformId = in.read(this.emPlatformId, 0, false);
      this.strGameSessionId = in.readString(1, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      out.write(this.emPlatformId, 0);
      // A null session id writes nothing for tag 1, while the int at tag 0 is written in every
      // case.
      if (null != this.strGameSessionId) {
         out.write(this.strGameSessionId, 1);
      }

   }

   public GameCenterCallBackReq(int emPlatformId, String strGameSessionId) {
      this.emPlatformId = emPlatformId;
      this.strGameSessionId = strGameSessionId;
   }

   public GameCenterCallBackReq() {
   }
}
