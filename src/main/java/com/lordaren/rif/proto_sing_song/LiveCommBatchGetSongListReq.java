/*
 * Request naming a platform, room, show and scene plus a list of game id strings, serialized as
 * JCE tags 0 to 4. writeTo always emits the two ints and omits any null string or list. readFrom
 * reads the tags in the same order and takes the list element type from cache_vctGameIds.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommBatchGetSongListReq extends JceStruct {
   public static int cache_emPlatformId;
   public static int cache_emScene;
   public static ArrayList<String> cache_vctGameIds;
   public int emPlatformId;
   public String strRoomId;
   public String strShowId;
   public int emScene;
   public ArrayList<String> vctGameIds;

   public LiveCommBatchGetSongListReq() {
      this.emPlatformId = 0;
      this.strRoomId = "";
      this.strShowId = "";
      this.emScene = 0;
      this.vctGameIds = null;
   }

   /**
    * Fields are reset to the no-arg defaults and then overwritten, so the result matches the
    * arguments; the list reference is stored as given, so later changes by the caller show up in
    * the request.
    */
   public LiveCommBatchGetSongListReq(int emPlatformId, String strRoomId, String strShowId, int emScene, ArrayList<String> vctGameIds) {
      this.emPlatformId = 0;
      this.strRoomId = "";
      this.strShowId = "";
      this.emScene = 0;
      this.vctGameIds = null;
      this.emPlatformId = emPlatformId;
      this.strRoomId = strRoomId;
      this.strShowId = strShowId;
      this.emScene = emScene;
      this.vctGameIds = vctGameIds;
   }

   @Override
   public void readFrom(JceInputStream in) {
      // An absent tag leaves an int at its current value; tag numbers here must match those used
      // in writeTo.
      this.emPlatformId = in.read(this.emPlatformId, 0, false);
      this.strRoomId = in.readString(1, false);
      this.strShowId = in.readString(2, false);
      this.emScene = in.read(this.emScene, 3, false);
      this.vctGameIds = (ArrayList)in.read(cache_vctGameIds, 4, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      out.write(this.emPlatformId, 0);
      if(this.strRoomId != null) {
         out.write(this.strRoomId, 1);
      }

      if(this.strShowId != null) {
         out.write(this.strShowId, 2);
      }

      out.write(this.emScene, 3);
      if(this.vctGameIds != null) {
         out.write(this.vctGameIds, 4);
      }

   }

   static {
      // A single placeholder element is enough for the reader to learn that tag 4 holds strings.
      cache_vctGameIds = new ArrayList();
      cache_vctGameIds.add("");
   }
}
