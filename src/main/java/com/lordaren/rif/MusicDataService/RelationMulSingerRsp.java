/*
 * Wraps a map from Long keys to lists of Long values as one optional JCE field at tag 0, written
 * only when the map is non-null.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RelationMulSingerRsp extends JceStruct {

   // Template map that tells the decoder which key and value types to build.
   public static Map<Long, ArrayList<Long>> cache_map_singerid_relations = new HashMap<>();
   public Map<Long, ArrayList<Long>> map_singerid_relations = null;

   static {
      // The same boxed 0 serves as the map key and as the one list element. Together they tell the
      // decoder to build Long keys and ArrayList<Long> values; the values themselves carry no
      // meaning.
      Long singerId = 0L;
      ArrayList<Long> relations = new ArrayList<>();
      relations.add(singerId);
      cache_map_singerid_relations.put(singerId, relations);
   }

   public RelationMulSingerRsp() {
   }

   public RelationMulSingerRsp(Map<Long, ArrayList<Long>> map_singerid_relations) {
      this.map_singerid_relations = map_singerid_relations;
   }


   @Override
   public void readFrom(JceInputStream input) {
      this.map_singerid_relations = (Map)input.read(cache_map_singerid_relations, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      if(this.map_singerid_relations != null) {
         output.write(this.map_singerid_relations, 0);
      }

   }
}
