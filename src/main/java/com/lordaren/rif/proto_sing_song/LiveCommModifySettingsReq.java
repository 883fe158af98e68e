/*
 * Request to change settings for a platform, room, show, game and scene, carrying a long mask, a
 * long value and a string-to-string extension map as JCE tags 0 to 7. writeTo always writes the
 * ints and longs and omits any null string or map. readFrom reads the same tags in the same order,
 * using cache_mapExt as the map type template.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommModifySettingsReq extends JceStruct {
   public static int cache_emPlatformId;
   public static int cache_emScene;
   public static Map<String, String> cache_mapExt;
   public int emPlatformId;
   public String strRoomId;
   public String strShowId;
   public String strGameId;
   public int emScene;
   public long lMask;
   public Map<String, String> mapExt;
   public long lValue;

   public LiveCommModifySettingsReq() {
      this.emPlatformId = 0;
      this.strRoomId = "";
      this.strShowId = "";
      this.strGameId = "";
      this.emScene = 0;
      this.lMask = 0L;
      this.mapExt = null;
      this.lValue = 0L;
   }

   /**
    * The eight arguments map one-to-one onto the fields; the map reference is kept as passed, so
    * the caller and this request share one map.
    */
   public LiveCommModifySettingsReq(int emPlatformId, String strRoomId, String strShowId, String strGameId, int emScene, long lMask, Map<String, String> mapExt, long lValue) {
      this.emPlatformId = 0;
      this.strRoomId = "";
      this.strShowId = "";
      this.strGameId = "";
      this.emScene = 0;
      this.lMask = 0L;
      this.mapExt = null;
      this.lValue = 0L;
      this.emPlatformId = emPlatformId;
      this.strRoomId = strRoomId;
      this.strShowId = strShowId;
      this.strGameId = strGameId;
      this.emScene = emScene;
      this.lMask = lMask;
      this.mapExt = mapExt;
      this.lValue = lValue;
   }

   @Override
   public void readFrom(JceInputStream in) {
      this.emPlatformId = in.read(this.emPlatformId, 0, false);
      this.strRoomId = in.readString(1, false);
      this.strShowId = in.readString(2, false);
      this.strGameId = in.readString(3, false);
      this.emScene = in.read(this.emScene, 4, false);
      // lMask and lValue fall back to their current values when tags 5 and 7 are absent; reads go
      // in ascending tag order, as in writeTo.
      this.lMask = in.read(this.lMask, 5, false);
      this.mapExt = (Map)in.read(cache_mapExt, 6, false);
      this.lValue = in.read(this.lValue, 7, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      out.write(this.emPlatformId, 0);
      if(this.strRoomId != null) {
         out.write(this.strRoomId, 1);
      }

      if(this.strShowId != null) {
         out.write(this.strShowId, 2);
      }

      if(this.strGameId != null) {
         out.write(this.strGameId, 3);
      }

      out.write(this.emScene, 4);
      out.write(this.lMask, 5);
      if(this.mapExt != null) {
         out.write(this.mapExt, 6);
      }

      out.write(this.lValue, 7);
   }

   static {
      // One entry tells the reader that both the keys and the values of tag 6 are strings.
      cache_mapExt = new HashMap();
      cache_mapExt.put("", "");
   }
}
