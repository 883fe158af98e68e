/*
 * Returns a string-to-string map at tag 0 of a JCE struct. The map is written only when it is not
 * null and is read back with cache_mapRoomPicUrls as its template.
 */
package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetCentralCornerMarkRsp extends JceStruct {
   public Map<String, String> mapRoomPicUrls = null;
   public static Map<String, String> cache_mapRoomPicUrls;

   public BatchGetCentralCornerMarkRsp() {
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      if (this.mapRoomPicUrls != null) {
         jceOutputStream.write(this.mapRoomPicUrls, 0);
      }

   }

   static {
      // One empty-string pair is added so that the template map has a sample entry.
      cache_mapRoomPicUrls = new HashMap();
      cache_mapRoomPicUrls.put("", "");
   }

   public BatchGetCentralCornerMarkRsp(Map<String, String> mapRoomPicUrls) {
      this.mapRoomPicUrls = mapRoomPicUrls;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.mapRoomPicUrls = (Map)jceInputStream.read(cache_mapRoomPicUrls, 0, false);
   }
}
