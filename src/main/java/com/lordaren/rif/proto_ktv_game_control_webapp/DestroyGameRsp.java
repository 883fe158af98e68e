/*
 * Answers a destroy request with a string map of extra values at tag 0 and a trace ID at tag 1.
 */
package com.lordaren.rif.proto_ktv_game_control_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DestroyGameRsp extends JceStruct {
   public Map<String, String> mapExt = null;
   public String strTraceId = "";
   public static Map<String, String> cache_mapExt = new HashMap<>();

   public DestroyGameRsp() {
   }

   public void readFrom(JceInputStream _os) {
      // The one-entry empty-string sample tells the reader that the map holds string keys and
      // string values.
      this.mapExt = (Map)_os.read((Object)cache_mapExt, 0, false);
      this.strTraceId = _os.readString(1, false);
   }

   /**
    * Both fields are references, so either one is omitted from the stream when it is null.
    */
   public void writeTo(JceOutputStream _os) {
      if (this.mapExt != null) {
         _os.write(this.mapExt, 0);
      }

      if (this.strTraceId != null) {
         _os.write(this.strTraceId, 1);
      }

   }

   public DestroyGameRsp(Map<String, String> mapExt, String strTraceId) {
      this.mapExt = mapExt;
      this.strTraceId = strTraceId;
   }

   static {
      cache_mapExt.put("", "");
   }
}
