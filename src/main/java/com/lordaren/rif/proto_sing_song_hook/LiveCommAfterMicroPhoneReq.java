/*
 * Request struct with ten JCE fields at tags 0 to 9: platform, room, show and game values, an op
 * type, a CmemSongPlayList, a scene, a string map, an opr type and a mike id. readFrom decodes the
 * fields in tag order and writeTo emits them in the same order. writeTo skips null strings, a null
 * play list and a null map, but always writes the four ints. The static cache_ objects act as
 * decoder templates for the struct and the map.
 */
package com.lordaren.rif.proto_sing_song_hook;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_sing_song.CmemSongPlayList;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommAfterMicroPhoneReq extends JceStruct {
   public int emPlatformId;
   public String strRoomId;
   public String strShowId;
   public String strGameId;
   public int emOpType;
   public CmemSongPlayList stPlayList;
   public int scene;
   public Map<String, String> mapExt;
   public int oprType;
   public String strMikeId;
   public static int cache_emPlatformId;
   /**
    * This single static prototype, shared by all requests, is passed to input.read so the decoder
    * builds a CmemSongPlayList at tag 5.
    */
   public static CmemSongPlayList cache_stPlayList = new CmemSongPlayList();
   public static int cache_emOpType;
   public static int cache_scene = 0;
   /**
    * The static block puts one String-to-String entry in this map so the decoder has key and value
    * types for tag 7.
    */
   public static Map<String, String> cache_mapExt = new HashMap<>();
   public static int cache_oprType;

   /**
    * The play list and the map start null, so a default request writes tags 0 to 4, 6, 8 and 9 but
    * not 5 or 7.
    */
   public LiveCommAfterMicroPhoneReq() {
      this.emPlatformId = 0;
      this.strRoomId = "";
      this.strShowId = "";
      this.strGameId = "";
      this.emOpType = 0;
      this.stPlayList = null;
      this.scene = 0;
      this.mapExt = null;
      this.oprType = 0;
      this.strMikeId = "";
   }

   public LiveCommAfterMicroPhoneReq(int emPlatformId, String strRoomId, String strShowId, String strGameId,
         int emOpType, CmemSongPlayList stPlayList, int scene, Map<String, String> mapExt, int oprType,
         String strMikeId) {
      this.emPlatformId = emPlatformId;
      this.strRoomId = strRoomId;
      this.strShowId = strShowId;
      this.strGameId = strGameId;
      this.emOpType = emOpType;
      this.stPlayList = stPlayList;
      this.scene = scene;
      this.mapExt = mapExt;
      this.oprType = oprType;
      this.strMikeId = strMikeId;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.emPlatformId = input.read(this.emPlatformId, 0, false);
      this.strRoomId = input.readString(1, false);
      this.strShowId = input.readString(2, false);
      this.strGameId = input.readString(3, false);
      this.emOpType = input.read(this.emOpType, 4, false);
      this.stPlayList = (CmemSongPlayList)input.read(cache_stPlayList, 5, false);
      this.scene = input.read(this.scene, 6, false);
      // The raw Map cast is unchecked, and the entry types come from cache_mapExt.
      this.mapExt = (Map)input.read(cache_mapExt, 7, false);
      this.oprType = input.read(this.oprType, 8, false);
      this.strMikeId = input.readString(9, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.emPlatformId, 0);
      String text = this.strRoomId;
      if (text != null) {
         output.write(text, 1);
      }

      text = this.strShowId;
      if (text != null) {
         output.write(text, 2);
      }

      text = this.strGameId;
      if (text != null) {
         output.write(text, 3);
      }

      output.write(this.emOpType, 4);
      CmemSongPlayList playList = this.stPlayList;
      if (playList != null) {
         output.write(playList, 5);
      }

      output.write(this.scene, 6);
      Map<String, String> ext = this.mapExt;
      if (ext != null) {
         output.write(ext, 7);
      }

      output.write(this.oprType, 8);
      // strMikeId is the last field, so when it is null the output ends at tag 8.
      text = this.strMikeId;
      if (text != null) {
         output.write(text, 9);
      }
   }

   static {
      cache_mapExt.put("", "");
      cache_oprType = 0;
   }
}
