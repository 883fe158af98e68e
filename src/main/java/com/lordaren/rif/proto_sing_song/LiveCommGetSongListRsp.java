/*
 * Response carrying the song list, the playing song, a sequence number, the singer list, settings
 * and a timestamp as JCE tags 0 to 5. writeTo skips null references but always writes the two
 * longs. readFrom decodes lists and nested structs using the static cache_ templates built in the
 * static block. The layout resembles KtvSingBaseItem with a playing entry added at tag 1, so the
 * tags differ: singers are tag 3 here but tag 1 there, and settings keep tag 4.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommGetSongListRsp extends JceStruct {
   
   /**
    * Static templates, shared by all instances, that tell readFrom which types to build for tags
    * 0, 1, 3 and 4.
    */
   public static ArrayList<SongInfo> cache_vecSong;
   public static PlayingSongInfo cache_playing;
   public static ArrayList<SingerInfo> cache_vecSinger;
   public static SingBaseSettings cache_settings;
   public ArrayList<SongInfo> vecSong;
   public PlayingSongInfo playing;
   public long uSeq;
   public ArrayList<SingerInfo> vecSinger;
   public SingBaseSettings settings;
   public long uTimestamp;

   public LiveCommGetSongListRsp() {
      this.vecSong = null;
      this.playing = null;
      this.uSeq = 0L;
      this.vecSinger = null;
      this.settings = null;
      this.uTimestamp = 0L;
   }

   public LiveCommGetSongListRsp(ArrayList<SongInfo> vecSong, PlayingSongInfo playing, long uSeq, ArrayList<SingerInfo> vecSinger, SingBaseSettings settings, long uTimestamp) {
      this.vecSong = null;
      this.playing = null;
      this.uSeq = 0L;
      this.vecSinger = null;
      this.settings = null;
      this.uTimestamp = 0L;
      this.vecSong = vecSong;
      this.playing = playing;
      this.uSeq = uSeq;
      this.vecSinger = vecSinger;
      this.settings = settings;
      this.uTimestamp = uTimestamp;
   }

   @Override
   public void readFrom(JceInputStream in) {
      this.vecSong = (ArrayList)in.read(cache_vecSong, 0, false);
      this.playing = (PlayingSongInfo)in.read(cache_playing, 1, false);
      // uSeq and uTimestamp keep their current values when their tags are absent, 0 for a
      // default-constructed object.
      this.uSeq = in.read(this.uSeq, 2, false);
      this.vecSinger = (ArrayList)in.read(cache_vecSinger, 3, false);
      this.settings = (SingBaseSettings)in.read(cache_settings, 4, false);
      this.uTimestamp = in.read(this.uTimestamp, 5, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      if(this.vecSong != null) {
         out.write(this.vecSong, 0);
      }

      if(this.playing != null) {
         out.write(this.playing, 1);
      }

      out.write(this.uSeq, 2);
      if(this.vecSinger != null) {
         out.write(this.vecSinger, 3);
      }

      if(this.settings != null) {
         out.write(this.settings, 4);
      }

      out.write(this.uTimestamp, 5);
   }

   static {
      // Each list template holds one default element, and the reader uses that element's type, not
      // its content.
      cache_vecSong = new ArrayList();
      SongInfo songInfo = new SongInfo();
      cache_vecSong.add(songInfo);
      cache_playing = new PlayingSongInfo();
     
      cache_vecSinger = new ArrayList();
      SingerInfo singerInfo = new SingerInfo();
      cache_vecSinger.add(singerInfo);
      cache_settings = new SingBaseSettings();
   }
}
