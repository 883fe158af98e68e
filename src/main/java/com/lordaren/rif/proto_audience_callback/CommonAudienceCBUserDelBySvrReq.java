/*
 * Encodes a request holding a user id, room, show and an extension map as a JCE struct under tags
 * 0 to 3, with readFrom following writeTo's tag order. The user id is a primitive and is always
 * written, while each reference field is written only when non-null and is optional on read.
 */
package com.lordaren.rif.proto_audience_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommonAudienceCBUserDelBySvrReq extends JceStruct {
   public long lUserId = 0L;
   public String strRoomId = "";
   public String strShowId = "";
   public Map<String, String> mapExt = null;
   /**
    * Shared type prototype for tag 3; the entry put in by the static block lets readObject build a
    * string-to-string map.
    */
   public static Map<String, String> cache_mapExt = new HashMap();

   public CommonAudienceCBUserDelBySvrReq() {
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.lUserId = jceInputStream.readLong(this.lUserId, 0, false);
      this.strRoomId = jceInputStream.readString(1, false);
      this.strShowId = jceInputStream.readString(2, false);
      this.mapExt = (Map)jceInputStream.readObject(cache_mapExt, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.writeLong(this.lUserId, 0);
      if (this.strRoomId != null) {
         jceOutputStream.writeString(this.strRoomId, 1);
      }

      if (this.strShowId != null) {
         jceOutputStream.writeString(this.strShowId, 2);
      }

      if (this.mapExt != null) {
         jceOutputStream.writeMap(this.mapExt, 3);
      }

   }

   public CommonAudienceCBUserDelBySvrReq(long lUserId, String strRoomId, String strShowId, Map<String, String> mapExt) {
      this.lUserId = lUserId;
      this.strRoomId = strRoomId;
      this.strShowId = strShowId;
      this.mapExt = mapExt;
   }

   static {
      cache_mapExt.put("", "");
   }
}
