/*
 * Asks for the play information of one game, with the game ID at tag 0 and the platform ID at tag
 * 1, the reverse of the other requests here, which put the platform ID first.
 */
package com.lordaren.rif.proto_ktv_game_control_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetPlayInfoReq extends JceStruct {
   public String strGameId = "";
   public int emPlatformId = 0;
   public static int cache_emPlatformId;

   public GetPlayInfoReq() {
   }

   public void readFrom(JceInputStream _os) {
      this.strGameId = _os.readString(0, false);
      this.emPlatformId = _os.read(this.emPlatformId, 1, false);
   }

   /**
    * The game ID is skipped when null, while the platform ID is always written.
    */
   public void writeTo(JceOutputStream _os) {
      if (this.strGameId != null) {
         _os.write(this.strGameId, 0);
      }

      _os.write(this.emPlatformId, 1);
   }

   public GetPlayInfoReq(String strGameId, int emPlatformId) {
      this.strGameId = strGameId;
      this.emPlatformId = emPlatformId;
   }
}
