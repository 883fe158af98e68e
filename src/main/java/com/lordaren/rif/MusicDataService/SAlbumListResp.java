/*
 * Carries an int id, a list of Long album ids and a total_albums count as JCE tags 0 to 2, and all
 * three are read as required.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SAlbumListResp extends JceStruct {

   // Template list that tells the decoder which element type to build.
   public static ArrayList<Long> cache_album_ids = new ArrayList<>();
   public int id = 0;
   public ArrayList<Long> album_ids = null;
   public int total_albums = 0;

   static {
      Long albumId = 0L;
      cache_album_ids.add(albumId);
   }


   public SAlbumListResp() {
   }

   public SAlbumListResp(int id, ArrayList<Long> album_ids, int total_albums) {
      this.id = id;
      this.album_ids = album_ids;
      this.total_albums = total_albums;
   }


   @Override
   public void readFrom(JceInputStream input) {
      this.id = input.read(this.id, 0, true);
      // Requires tag 1 and uses the one-element cache_album_ids list only to tell the decoder that
      // the element type is Long.
      this.album_ids = (ArrayList)input.read(cache_album_ids, 1, true);
      this.total_albums = input.read(this.total_albums, 2, true);
   }

   /**
    * album_ids is written with no null check, so it should hold a list, even an empty one, before
    * writeTo runs.
    */
   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.id, 0);
      output.write(this.album_ids, 1);
      output.write(this.total_albums, 2);
   }
}
