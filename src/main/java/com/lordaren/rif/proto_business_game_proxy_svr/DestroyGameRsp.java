/*
 * Holds a destroy-game response made of an extension map at tag 0 and a trace id at tag 10. Each
 * is written only when it is not null and is read back from the same tag. A default instance has a
 * null map and an empty trace id, so writeTo emits only tag 10.
 */
package com.lordaren.rif.proto_business_game_proxy_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DestroyGameRsp extends JceStruct {
   public Map<String, String> mapExt = null;
   public String strTraceId = "";
   public static Map<String, String> cache_mapExt;

   public DestroyGameRsp() {
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.mapExt = (Map)jceInputStream.read(cache_mapExt, 0, false);
      this.strTraceId = jceInputStream.readString(10, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      if (this.mapExt != null) {
         jceOutputStream.write(this.mapExt, 0);
      }

      if (this.strTraceId != null) {
         jceOutputStream.write(this.strTraceId, 10);
      }

   }

   static {
      cache_mapExt = new HashMap();
      cache_mapExt.put("", "");
   }

   public DestroyGameRsp(Map<String, String> mapExt, String strTraceId) {
      this.mapExt = mapExt;
      this.strTraceId = strTraceId;
   }
}
