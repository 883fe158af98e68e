/*
 * Response to the apply-mike-process call, carrying a trace id at tag 0 and a business byte map at
 * tag 1.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ApplyMikeProcessRsp extends JceStruct {
   public String strTraceId = "";
   public Map<String, byte[]> mapBizData = null;
   public static Map<String, byte[]> cache_mapBizData;

   public ApplyMikeProcessRsp() {
   }

   public ApplyMikeProcessRsp(String strTraceId, Map<String, byte[]> mapBizData) {
      this.strTraceId = strTraceId;
      this.mapBizData = mapBizData;
   }

   @Override
   public void readFrom(JceInputStream _is) {
      // Both tags are read as optional, so an empty reply still decodes without error.
      this.strTraceId = _is.readString(0, false);
      this.mapBizData = (Map)_is.read(cache_mapBizData, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      // Either field may be left null; it is then omitted rather than written as an empty value.
      if (null != this.strTraceId) {
         _os.write(this.strTraceId, 0);
      }

      if (null != this.mapBizData) {
         _os.write(this.mapBizData, 1);
      }

   }

   static {
      // One-entry String-to-byte[] map that tells the decoder the entry types for tag 1.
      cache_mapBizData = new HashMap();
      ((Map)cache_mapBizData).put("", new byte[]{0});
   }
}
