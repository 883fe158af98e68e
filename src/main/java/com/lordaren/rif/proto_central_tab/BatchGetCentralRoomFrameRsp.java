/*
 * Returns a string-to-string map at tag 0 of a JCE struct. When the map is null, writeTo writes
 * nothing. readFrom fills the map from tag 0 using cache_mapRoomPicUrls as its template.
 */
package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetCentralRoomFrameRsp extends JceStruct {
   public Map<String, String> mapRoomPicUrls = null;
   public static Map<String, String> cache_mapRoomPicUrls;

   public BatchGetCentralRoomFrameRsp() {
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      if (this.mapRoomPicUrls != null) {
         jceOutputStream.write(this.mapRoomPicUrls, 0);
      }

   }

   static {
      // The template map gets one empty-string pair as its sample entry.
      cache_mapRoomPicUrls = new HashMap();
      cache_mapRoomPicUrls.put("", "");
   }

   public BatchGetCentralRoomFrameRsp(Map<String, String> mapRoomPicUrls) {
      this.mapRoomPicUrls = mapRoomPicUrls;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.mapRoomPicUrls = (Map)jceInputStream.read(cache_mapRoomPicUrls, 0, false);
   }
}
