/*
 * Carries a map from Integer keys to KMvInfo records as a single optional JCE field at tag 0,
 * which is omitted from the output when the map is null.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class KMvRsp extends JceStruct {

   // Template map that tells the decoder which key and value types to build.
   public static Map<Integer, KMvInfo> cache_map_mvid_mvinfo = new HashMap<>();
   public Map<Integer, KMvInfo> map_mvid_mvinfo = null;

   static {
      // One placeholder entry, with key 0 and an empty KMvInfo, lets the decoder see both the key
      // type and the value type of the map at tag 0.
      Integer key = 0;
      KMvInfo info = new KMvInfo();
      cache_map_mvid_mvinfo.put(key, info);
   }

   public KMvRsp() {
   }

   public KMvRsp(Map<Integer, KMvInfo> map_mvid_mvinfo) {
      this.map_mvid_mvinfo = map_mvid_mvinfo;
   }


   @Override
   public void readFrom(JceInputStream input) {
      this.map_mvid_mvinfo = (Map)input.read(cache_map_mvid_mvinfo, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      if(this.map_mvid_mvinfo != null) {
         output.write(this.map_mvid_mvinfo, 0);
      }

   }
}
