/*
 * Requests creation of a game for a room, sending a platform ID, a room ID string and a string map
 * of extra values at tags 0, 1 and 2.
 */
package com.lordaren.rif.proto_ktv_game_control_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CreateKtvGameReq extends JceStruct {
   public int emPlatformId = 0;
   public String strBizRoomID = "";
   public Map<String, String> mapExt = null;
   public static int cache_emPlatformId;
   public static Map<String, String> cache_mapExt = new HashMap<>();

   public CreateKtvGameReq() {
   }

   public void readFrom(JceInputStream _os) {
      this.emPlatformId = _os.read(this.emPlatformId, 0, false);
      this.strBizRoomID = _os.readString(1, false);
      // The static sample map with one empty-string pair tells the reader the key and value types
      // of the map at tag 2.
      this.mapExt = (Map)_os.read((Object)cache_mapExt, 2, false);
   }

   /**
    * The platform ID is written unconditionally, while the room ID and the map are each skipped
    * when null.
    */
   public void writeTo(JceOutputStream _os) {
      _os.write(this.emPlatformId, 0);
      if (this.strBizRoomID != null) {
         _os.write(this.strBizRoomID, 1);
      }

      if (this.mapExt != null) {
         _os.write(this.mapExt, 2);
      }

   }

   /**
    * The map is stored by reference, not copied, so later changes the caller makes to it show up
    * in what writeTo sends.
    */
   public CreateKtvGameReq(int emPlatformId, String strBizRoomID, Map<String, String> mapExt) {
      this.emPlatformId = emPlatformId;
      this.strBizRoomID = strBizRoomID;
      this.mapExt = mapExt;
   }

   static {
      cache_mapExt.put("", "");
   }
}
