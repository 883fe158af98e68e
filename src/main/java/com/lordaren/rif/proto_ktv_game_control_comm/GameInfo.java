/*
 * Carries a game's ID, three command strings, a group ID, a room ID and a string map of extra
 * values, and serializes them under tags 0 to 6. It is the nested payload of CreateKtvGameRsp and
 * GetGameInfoRsp, which each decode it at their own tag 0 from a static sample instance.
 */
package com.lordaren.rif.proto_ktv_game_control_comm;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameInfo extends JceStruct {
   public String strGameID = "";
   public String strIMCmd = "";
   public String strIMGroupID = "";
   public Map<String, String> mapExt = null;
   public String strBizRoomID = "";
   public String strSmallIMCmd = "";
   public String strBigIMCmd = "";
   public static Map<String, String> cache_mapExt = new HashMap<>();

   public GameInfo() {
   }

   /**
    * Tags 0 to 6 are read in declaration order, so changing a tag here without the same change in
    * writeTo breaks round trips.
    */
   public void readFrom(JceInputStream _os) {
      this.strGameID = _os.readString(0, false);
      this.strIMCmd = _os.readString(1, false);
      this.strIMGroupID = _os.readString(2, false);
      // The sample map with a single empty-string pair only tells the reader that both keys and
      // values are strings.
      this.mapExt = (Map)_os.read((Object)cache_mapExt, 3, false);
      this.strBizRoomID = _os.readString(4, false);
      this.strSmallIMCmd = _os.readString(5, false);
      this.strBigIMCmd = _os.readString(6, false);
   }

   /**
    * Every field here is a reference, so each one is guarded, and a null field is omitted from the
    * output rather than written as an empty value.
    */
   public void writeTo(JceOutputStream _os) {
      if (this.strGameID != null) {
         _os.write(this.strGameID, 0);
      }

      if (this.strIMCmd != null) {
         _os.write(this.strIMCmd, 1);
      }

      if (this.strIMGroupID != null) {
         _os.write(this.strIMGroupID, 2);
      }

      if (this.mapExt != null) {
         _os.write(this.mapExt, 3);
      }

      if (this.strBizRoomID != null) {
         _os.write(this.strBizRoomID, 4);
      }

      if (this.strSmallIMCmd != null) {
         _os.write(this.strSmallIMCmd, 5);
      }

      if (this.strBigIMCmd != null) {
         _os.write(this.strBigIMCmd, 6);
      }

   }

   public GameInfo(String strGameID, String strIMCmd, String strIMGroupID, Map<String, String> mapExt, String strBizRoomID, String strSmallIMCmd, String strBigIMCmd) {
      this.strGameID = strGameID;
      this.strIMCmd = strIMCmd;
      this.strIMGroupID = strIMGroupID;
      this.mapExt = mapExt;
      this.strBizRoomID = strBizRoomID;
      this.strSmallIMCmd = strSmallIMCmd;
      this.strBigIMCmd = strBigIMCmd;
   }

   static {
      cache_mapExt.put("", "");
   }
}
