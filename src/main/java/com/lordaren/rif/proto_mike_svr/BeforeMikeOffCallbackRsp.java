/*
 * Reply to the before-mike-off callback: bOk at tag 0, a trace id at tag 1 and a business byte map
 * at tag 2.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BeforeMikeOffCallbackRsp extends JceStruct {
   /**
    * True by default, and readFrom passes this value as the fallback, so a reply without tag 0
    * decodes as true.
    */
   public boolean bOk = true;
   public String strTraceId = "";
   public Map<String, byte[]> mapBizData = null;
   public static Map<String, byte[]> cache_mapBizData;

   public BeforeMikeOffCallbackRsp() {
   }

   public BeforeMikeOffCallbackRsp(boolean bOk, String strTraceId, Map<String, byte[]> mapBizData) {
      this.bOk = bOk;
      this.strTraceId = strTraceId;
      this.mapBizData = mapBizData;
   }

   @Override
   public void readFrom(JceInputStream _is) {
      this.bOk = _is.read(this.bOk, 0, false);
      this.strTraceId = _is.readString(1, false);
      this.mapBizData = (Map)_is.read(cache_mapBizData, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      // Always written, even when it still holds true.
      _os.write(this.bOk, 0);
      if (null != this.strTraceId) {
         _os.write(this.strTraceId, 1);
      }

      if (null != this.mapBizData) {
         _os.write(this.mapBizData, 2);
      }

   }

   static {
      // One-entry String-to-byte[] map used as the decoding template for tag 2.
      cache_mapBizData = new HashMap();
      ((Map)cache_mapBizData).put("", new byte[]{0});
   }
}
