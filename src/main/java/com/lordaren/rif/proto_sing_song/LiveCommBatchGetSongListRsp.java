/*
 * Response holding a map from string keys to BatchGetSongListItem, carried as JCE tag 0. A null
 * map writes nothing, and readFrom rebuilds the map using cache_mapSongList as the key and value
 * type template.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommBatchGetSongListRsp extends JceStruct {
   public static Map<String, BatchGetSongListItem> cache_mapSongList;
   public Map<String, BatchGetSongListItem> mapSongList;

   public LiveCommBatchGetSongListRsp() {
      this.mapSongList = null;
   }

   public LiveCommBatchGetSongListRsp(Map<String, BatchGetSongListItem> mapSongList) {
      this.mapSongList = null;
      this.mapSongList = mapSongList;
   }

   @Override
   public void writeTo(JceOutputStream out) {
      if(this.mapSongList != null) {
         out.write(this.mapSongList, 0);
      }

   }

   static {
      // One entry fixes the key type as String and the value type as BatchGetSongListItem for
      // decoding.
      cache_mapSongList = new HashMap();
      BatchGetSongListItem item = new BatchGetSongListItem();
      cache_mapSongList.put("", item);
   }

   @Override
   public void readFrom(JceInputStream in) {
      this.mapSongList = (Map)in.read(cache_mapSongList, 0, false);
   }
   
}
