/*
 * Holds a result code and an optional byte-array map, and converts them to and from tags 0 and 1
 * of the JceStruct encoding. readFrom must use the same tag for each field as writeTo.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ClearMikeListRsp extends JceStruct {
   public int iRet;
   public Map<String, byte[]> mapBizData;
   public static Map<String, byte[]> cache_mapBizData;

   public ClearMikeListRsp() {
      this.iRet = 0;
      this.mapBizData = null;
   }

   @Override
   public void readFrom(JceInputStream in) {
      this.iRet = in.read(this.iRet, 0, false);
      this.mapBizData = (Map)in.read(cache_mapBizData, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      // The int result is always written, while the map at tag 1 is skipped when it is null.
      out.write(this.iRet, 0);
      if (this.mapBizData != null) {
         out.write(this.mapBizData, 1);
      }

   }

   public ClearMikeListRsp(int iRet, Map<String, byte[]> mapBizData) {
      this.iRet = iRet;
      this.mapBizData = mapBizData;
   }

   static {
      cache_mapBizData = new HashMap<>();
      byte[] defaultValue = new byte[]{(byte)0};
      cache_mapBizData.put("", defaultValue);
   }
}
