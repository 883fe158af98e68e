/*
 * Request carrying a platform id at tag 0 and a list of song id strings at tag 1 in JCE form. The
 * int is always written, but the list only when non-null. readFrom decodes the list against the
 * one-element string template in cache_vecSongMids.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommDownloadSuccessCallBackReq extends JceStruct {
   public static int cache_emPlatformId;
   public static ArrayList<String> cache_vecSongMids;
   public int emPlatformId;
   public ArrayList<String> vecSongMids;

   public LiveCommDownloadSuccessCallBackReq() {
      this.emPlatformId = 0;
      this.vecSongMids = null;
   }

   public LiveCommDownloadSuccessCallBackReq(int emPlatformId, ArrayList<String> vecSongMids) {
      this.emPlatformId = 0;
      this.vecSongMids = null;
      this.emPlatformId = emPlatformId;
      this.vecSongMids = vecSongMids;
   }

   @Override
   public void readFrom(JceInputStream in) {
      // If tag 0 is missing, the current emPlatformId is kept, which is 0 for a
      // default-constructed object.
      this.emPlatformId = in.read(this.emPlatformId, 0, false);
      this.vecSongMids = (ArrayList)in.read(cache_vecSongMids, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      out.write(this.emPlatformId, 0);
      if(this.vecSongMids != null) {
         out.write(this.vecSongMids, 1);
      }

   }

   static {
      cache_vecSongMids = new ArrayList();
      cache_vecSongMids.add("");
   }
}
