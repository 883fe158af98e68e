/*
 * Holds one game's room ID, platform ID, game ID, state, group ID and a map from integer keys to
 * session strings, and converts them to and from a tagged binary stream. readFrom and writeTo walk
 * the same six fields with the same tags, 0 to 5. A value written by one can therefore be read
 * back by the other.
 */
package com.lordaren.rif.proto_ktv_game_control_comm;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemGameInfo extends JceStruct {
   public String strBizRoomID = "";
   public int emPlatformId = 0;
   public String strGameID = "";
   public int emState = 0;
   public String strIMGroupID = "";
   public Map<Integer, String> mapComponentSessionId = null;
   public static int cache_emState;
   public static Map<Integer, String> cache_mapComponentSessionId = new HashMap<>();

   public CmemGameInfo() {
   }

   /**
    * Each field is read by its numeric tag with the not-required flag, so these tag numbers must
    * stay in step with those in writeTo.
    */
   public void readFrom(JceInputStream _os) {
      this.strBizRoomID = _os.readString(0, false);
      this.emPlatformId = _os.read(this.emPlatformId, 1, false);
      this.strGameID = _os.readString(2, false);
      this.emState = _os.read(this.emState, 3, false);
      this.strIMGroupID = _os.readString(4, false);
      // The static sample map holds one integer-to-string entry and is passed so the reader knows
      // the key and value types of the map at tag 5.
      this.mapComponentSessionId = (Map)_os.read((Object)cache_mapComponentSessionId, 5, false);
   }

   /**
    * A reference field that is null is left out of the stream, while the two int fields are
    * written every time.
    */
   public void writeTo(JceOutputStream _os) {
      if (this.strBizRoomID != null) {
         _os.write(this.strBizRoomID, 0);
      }

      _os.write(this.emPlatformId, 1);
      if (this.strGameID != null) {
         _os.write(this.strGameID, 2);
      }

      _os.write(this.emState, 3);
      if (this.strIMGroupID != null) {
         _os.write(this.strIMGroupID, 4);
      }

      if (this.mapComponentSessionId != null) {
         _os.write(this.mapComponentSessionId, 5);
      }

   }

   public CmemGameInfo(String strBizRoomID, int emPlatformId, String strGameID, int emState, String strIMGroupID, Map<Integer, String> mapComponentSessionId) {
      this.strBizRoomID = strBizRoomID;
      this.emPlatformId = emPlatformId;
      this.strGameID = strGameID;
      this.emState = emState;
      this.strIMGroupID = strIMGroupID;
      this.mapComponentSessionId = mapComponentSessionId;
   }

   static {
      cache_mapComponentSessionId.put(0, "");
   }
}
