/*
 * Looks up a game's information by platform ID, game ID and room ID, which are sent at tags 0, 1
 * and 2.
 */
package com.lordaren.rif.proto_ktv_game_control_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetGameInfoReq extends JceStruct {
   public int emPlatformId = 0;
   public String strGameID = "";
   public String strRoomID = "";
   public static int cache_emPlatformId;

   public GetGameInfoReq() {
   }

   public void readFrom(JceInputStream _os) {
      this.emPlatformId = _os.read(this.emPlatformId, 0, false);
      this.strGameID = _os.readString(1, false);
      this.strRoomID = _os.readString(2, false);
   }

   /**
    * Only the int platform ID is written unconditionally, and each string is skipped when null, so
    * setting one ID to null leaves its tag out of the stream.
    */
   public void writeTo(JceOutputStream _os) {
      _os.write(this.emPlatformId, 0);
      if (this.strGameID != null) {
         _os.write(this.strGameID, 1);
      }

      if (this.strRoomID != null) {
         _os.write(this.strRoomID, 2);
      }

   }

   public GetGameInfoReq(int emPlatformId, String strGameID, String strRoomID) {
      this.emPlatformId = emPlatformId;
      this.strGameID = strGameID;
      this.strRoomID = strRoomID;
   }
}
