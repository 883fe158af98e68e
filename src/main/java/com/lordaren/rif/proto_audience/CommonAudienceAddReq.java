/*
 * Request to add a user to a room's audience: platform, room and show ids, the user, an entry type
 * and an extension map, sent as JCE tags 0 to 5. Object fields are written only when non-null,
 * while readFrom decodes every tag as optional and uses the static cache_ prototypes for the
 * struct and map types.
 */
package com.lordaren.rif.proto_audience;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommonAudienceAddReq extends JceStruct {
   public static int cache_emPlatformId;
   public static AudienceInfo cache_stUser = new AudienceInfo();
   public static int cache_emEnterRoomType = 0;
   public static Map<String, String> cache_mapExt;
   public int emPlatformId = 0;
   public String strRoomId = "";
   public String strShowId = "";
   public AudienceInfo stUser = null;
   public int emEnterRoomType = 0;
   public Map<String, String> mapExt = null;

   public CommonAudienceAddReq() {
   }

   public CommonAudienceAddReq(int emPlatformId, String strRoomId, String strShowId, AudienceInfo stUser, int emEnterRoomType, Map<String, String> mapExt) {
      this.emPlatformId = emPlatformId;
      this.strRoomId = strRoomId;
      this.strShowId = strShowId;
      this.stUser = stUser;
      this.emEnterRoomType = emEnterRoomType;
      this.mapExt = mapExt;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
      this.strRoomId = jceInputStream.readString(1, false);
      this.strShowId = jceInputStream.readString(2, false);
      // cache_stUser is shared by all instances and serves as the type prototype for the struct at
      // tag 3.
      this.stUser = (AudienceInfo)jceInputStream.read(cache_stUser, 3, false);
      this.emEnterRoomType = jceInputStream.read(this.emEnterRoomType, 4, false);
      // The cast is unchecked; the key and value types come from the prototype map built in the
      // static block.
      this.mapExt = (Map<String, String>)jceInputStream.read(cache_mapExt, 5, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.write(this.emPlatformId, 0);
      if (this.strRoomId != null) {
         jceOutputStream.write(this.strRoomId, 1);
      }

      if (this.strShowId != null) {
         jceOutputStream.write(this.strShowId, 2);
      }

      if (this.stUser != null) {
         jceOutputStream.write(this.stUser, 3);
      }

      jceOutputStream.write(this.emEnterRoomType, 4);
      if (this.mapExt != null) {
         jceOutputStream.write(this.mapExt, 5);
      }
   }

   static {
      // The prototype needs one entry so the stream can see that its keys and values are strings;
      // that entry is not request data.
      cache_mapExt = new HashMap<>();
      cache_mapExt.put("", "");
   }
}
