/*
 * Pairs a game session id with a show id as JCE tags 0 and 1. Both are strings, so writeTo drops
 * either one when it is null and readFrom reads each back by its tag.
 */
package com.lordaren.rif.proto_game_center_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterDefaultReqParam extends JceStruct {
   public String strGameSessionId = "";
   public String strShowId = "";

   @Override
   public void readFrom(JceInputStream _os) {
      this.strGameSessionId = _os.readString(0, false);
      this.strShowId = _os.readString(1, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      // The fields start as empty strings, so these null checks only take effect after an explicit
      // null assignment or a null constructor argument.
      if (this.strGameSessionId != null) {
         _os.write(this.strGameSessionId, 0);
      }

      if (this.strShowId != null) {
         _os.write(this.strShowId, 1);
      }

   }

   public GameCenterDefaultReqParam() {
   }

   public GameCenterDefaultReqParam(String strGameSessionId, String strShowId) {
      this.strGameSessionId = strGameSessionId;
      this.strShowId = strShowId;
   }
}
