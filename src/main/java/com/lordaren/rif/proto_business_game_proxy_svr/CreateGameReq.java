/*
 * Carries a create-game request as a JCE struct: writeTo emits each field under a fixed numeric
 * tag, and readFrom reads the same tags back into the same fields. The three ints are always
 * written. The room id string and the extension map are written only when they are not null. When
 * reading mapExt, the static cache_mapExt is passed in as the template.
 */
package com.lordaren.rif.proto_business_game_proxy_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CreateGameReq extends JceStruct {
   public int emPlatformId = 0;
   public int emGameType = 0;
   public String strBizRoomId = "";
   public int iMikeLimit = 0;
   public Map<String, String> mapExt = null;
   public static int cache_emPlatformId;
   public static int cache_emGameType;
   public static Map<String, String> cache_mapExt;

   public CreateGameReq() {
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
      this.emGameType = jceInputStream.read(this.emGameType, 1, false);
      this.strBizRoomId = jceInputStream.readString(2, false);
      this.iMikeLimit = jceInputStream.read(this.iMikeLimit, 3, false);
      // Tags 4 to 9 are unused, so the map sits at tag 10 on both the read and the write side.
      this.mapExt = (Map)jceInputStream.read(cache_mapExt, 10, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.write(this.emPlatformId, 0);
      jceOutputStream.write(this.emGameType, 1);
      if (this.strBizRoomId != null) {
         jceOutputStream.write(this.strBizRoomId, 2);
      }

      jceOutputStream.write(this.iMikeLimit, 3);
      if (this.mapExt != null) {
         jceOutputStream.write(this.mapExt, 10);
      }

   }

   static {
      // The template gets one empty-string entry, so it is never empty when it is handed to read.
      cache_mapExt = new HashMap();
      cache_mapExt.put("", "");
   }

   public CreateGameReq(int emPlatformId, int emGameType, String strBizRoomId, int iMikeLimit, Map<String, String> mapExt) {
      this.emPlatformId = emPlatformId;
      this.emGameType = emGameType;
      this.strBizRoomId = strBizRoomId;
      this.iMikeLimit = iMikeLimit;
      this.mapExt = mapExt;
   }
}
