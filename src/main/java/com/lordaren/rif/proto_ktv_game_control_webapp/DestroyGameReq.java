/*
 * Asks to destroy a game, naming it by a game ID at tag 1 along with a platform ID at tag 0.
 */
package com.lordaren.rif.proto_ktv_game_control_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DestroyGameReq extends JceStruct {
   public int emPlatformId = 0;
   public String strGameID = "";
   public static int cache_emPlatformId;

   public DestroyGameReq() {
   }

   /**
    * The tags are read in the same order and with the same numbers that writeTo uses.
    */
   public void readFrom(JceInputStream _os) {
      this.emPlatformId = _os.read(this.emPlatformId, 0, false);
      this.strGameID = _os.readString(1, false);
   }

   /**
    * The platform ID goes out every time, and the game ID only when it is not null.
    */
   public void writeTo(JceOutputStream _os) {
      _os.write(this.emPlatformId, 0);
      if (this.strGameID != null) {
         _os.write(this.strGameID, 1);
      }

   }

   public DestroyGameReq(int emPlatformId, String strGameID) {
      this.emPlatformId = emPlatformId;
      this.strGameID = strGameID;
   }
}
