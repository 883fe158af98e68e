/*
 * Uses the same first eight fields and tags as the microphone request, tags 0 to 7, followed by a
 * SongInfo list at tag 8 and an int action at tag 9. readFrom and writeTo walk the tags in the
 * same order. On write, null strings, a null play list, a null map and a null song list are
 * skipped, while the four ints are always written.
 */
package com.lordaren.rif.proto_sing_song_hook;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_sing_song.CmemSongPlayList;
import com.lordaren.rif.proto_sing_song.SongInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommAfterOprSongReq extends JceStruct {
   public int emPlatformId;
   public String strRoomId;
   public String strShowId;
   public String strGameId;
   public int emOpType;
   public CmemSongPlayList stPlayList;
   public int scene;
   public Map<String, String> mapExt;
   public ArrayList<SongInfo> vecSongList;
   public int action;
   public static int cache_emPlatformId;
   /**
    * A single static instance, shared by all requests, that serves as the template for decoding
    * tag 5.
    */
   public static CmemSongPlayList cache_stPlayList = new CmemSongPlayList();
   public static int cache_emOpType;
   public static int cache_scene = 0;
   /**
    * Given one String-to-String entry in the static block so the map decoder knows the types at
    * tag 7.
    */
   public static Map<String, String> cache_mapExt = new HashMap<>();
   /**
    * Seeded with one empty SongInfo so the list decoder can build SongInfo elements at tag 8, and
    * the list is shared by every instance.
    */
   public static ArrayList<SongInfo> cache_vecSongList = new ArrayList<>();
   public static int cache_action;

   /**
    * The object fields start null while the strings start empty, so a default request writes tags
    * 0, 1, 2, 3, 4, 6 and 9.
    */
   public LiveCommAfterOprSongReq() {
      this.emPlatformId = 0;
      this.strRoomId = "";
      this.strShowId = "";
      this.strGameId = "";
      this.emOpType = 0;
      this.stPlayList = null;
      this.scene = 0;
      this.mapExt = null;
      this.vecSongList = null;
      this.action = 0;
   }

   public LiveCommAfterOprSongReq(int emPlatformId, String strRoomId, String strShowId, String strGameId,
         int emOpType, CmemSongPlayList stPlayList, int scene, Map<String, String> mapExt,
         ArrayList<SongInfo> vecSongList, int action) {
      this.emPlatformId = emPlatformId;
      this.strRoomId = strRoomId;
      this.strShowId = strShowId;
      this.strGameId = strGameId;
      this.emOpType = emOpType;
      this.stPlayList = stPlayList;
      this.scene = scene;
      this.mapExt = mapExt;
      this.vecSongList = vecSongList;
      this.action = action;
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
      this.mapExt = (Map)input.read(cache_mapExt, 7, false);
      // The raw cast is unchecked, and the element type comes from cache_vecSongList.
      this.vecSongList = (ArrayList)input.read(cache_vecSongList, 8, false);
      this.action = input.read(this.action, 9, false);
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

      // A null song list drops tag 8, and action at tag 9 is still written after it.
      ArrayList<SongInfo> songs = this.vecSongList;
      if (songs != null) {
         output.write(songs, 8);
      }

      output.write(this.action, 9);
   }

   static {
      cache_mapExt.put("", "");
      cache_vecSongList.add(new SongInfo());
      cache_action = 0;
   }
}
