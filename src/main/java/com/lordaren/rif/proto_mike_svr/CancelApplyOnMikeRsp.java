/*
 * Holds a response with a trace id string and an optional map of string keys to byte arrays, and
 * turns it into or out of tagged fields through the JceStruct read and write hooks. writeTo puts
 * the trace id at tag 0 and the map at tag 1, and readFrom reads those same tags back, so the tag
 * numbers in both methods must stay paired.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CancelApplyOnMikeRsp extends JceStruct {
   public String strTraceId;
   public Map<String, byte[]> mapBizData;
   public static Map<String, byte[]> cache_mapBizData;

   public CancelApplyOnMikeRsp() {
      this.strTraceId = "";
      this.mapBizData = null;
   }

   @Override
   public void readFrom(JceInputStream in) {
      this.strTraceId = in.readString(0, false);
      this.mapBizData = (Map)in.read(cache_mapBizData, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      if (this.strTraceId != null) {
         out.write(this.strTraceId, 0);
      }

      if (this.mapBizData != null) {
         out.write(this.mapBizData, 1);
      }

   }

   public CancelApplyOnMikeRsp(String strTraceId, Map<String, byte[]> mapBizData) {
      this.strTraceId = strTraceId;
      this.mapBizData = mapBizData;
   }

   static {
      // The sample map gets one entry so that it carries a key and a value that the decoder can
      // copy the element types from.
      cache_mapBizData = new HashMap<>();
      byte[] defaultValue = new byte[]{(byte)0};
      cache_mapBizData.put("", defaultValue);
   }
}
