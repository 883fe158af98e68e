/*
 * Carries accompaniment, song and MV URLs, an upload key as bytes, a download policy, an
 * encryption flag, a timeout in milliseconds and a list of CDN strings as JCE tags 0 to 7. writeTo
 * omits null strings, a null key and a null list, but always writes the int, boolean and timeout.
 * readFrom reads the same tags, using the static byte-array and string-list templates for tags 2
 * and 7.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PriviNixGetUrlRsp extends JceStruct {
   public static byte[] cache_privinix_upload_key;
   public static ArrayList<String> cache_vBadCdnList;
   public String accompany_url;
   public String song_url;
   public byte[] privinix_upload_key;
   public String mv_url;
   public int iDownloadPolicy;
   /**
    * Defaults to true, so a default-constructed response that reads a stream without tag 5 still
    * reports true.
    */
   public boolean bIsEncrypted;
   /**
    * Stored and sent as a plain int, with no range check, so zero or negative values pass through
    * unchanged.
    */
   public int iTimeoutMs;
   public ArrayList<String> vBadCdnList;

   public PriviNixGetUrlRsp() {
      this.accompany_url = "";
      this.song_url = "";
      this.privinix_upload_key = null;
      this.mv_url = "";
      this.iDownloadPolicy = 0;
      this.bIsEncrypted = true;
      this.iTimeoutMs = 0;
      this.vBadCdnList = null;
   }

   public PriviNixGetUrlRsp(String accompany_url, String song_url, byte[] privinix_upload_key, String mv_url, int iDownloadPolicy, boolean bIsEncrypted, int iTimeoutMs, ArrayList<String> vBadCdnList) {
      this.accompany_url = "";
      this.song_url = "";
      this.privinix_upload_key = null;
      this.mv_url = "";
      this.iDownloadPolicy = 0;
      this.bIsEncrypted = true;
      this.iTimeoutMs = 0;
      this.vBadCdnList = null;
      this.accompany_url = accompany_url;
      this.song_url = song_url;
      this.privinix_upload_key = privinix_upload_key;
      this.mv_url = mv_url;
      this.iDownloadPolicy = iDownloadPolicy;
      this.bIsEncrypted = bIsEncrypted;
      this.iTimeoutMs = iTimeoutMs;
      this.vBadCdnList = vBadCdnList;
   }

   @Override
   public void readFrom(JceInputStream in) {
      this.accompany_url = in.readString(0, false);
      this.song_url = in.readString(1, false);
      this.privinix_upload_key = in.read(cache_privinix_upload_key, 2, false);
      this.mv_url = in.readString(3, false);
      this.iDownloadPolicy = in.read(this.iDownloadPolicy, 4, false);
      // The boolean uses the same fallback rule as the ints: an absent tag keeps whatever the
      // object held before readFrom.
      this.bIsEncrypted = in.read(this.bIsEncrypted, 5, false);
      this.iTimeoutMs = in.read(this.iTimeoutMs, 6, false);
      this.vBadCdnList = (ArrayList)in.read(cache_vBadCdnList, 7, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      if(this.accompany_url != null) {
         out.write(this.accompany_url, 0);
      }

      if(this.song_url != null) {
         out.write(this.song_url, 1);
      }

      if(this.privinix_upload_key != null) {
         out.write(this.privinix_upload_key, 2);
      }

      if(this.mv_url != null) {
         out.write(this.mv_url, 3);
      }

      // The policy, flag and timeout are written even at their defaults, so tags 4 to 6 appear in
      // every encoding.
      out.write(this.iDownloadPolicy, 4);
      out.write(this.bIsEncrypted, 5);
      out.write(this.iTimeoutMs, 6);
      if(this.vBadCdnList != null) {
         out.write(this.vBadCdnList, 7);
      }

   }

   static {
      // Templates for tag 2, a byte array, and tag 7, a list whose single placeholder marks its
      // elements as strings.
      cache_privinix_upload_key = new byte[1];
      cache_privinix_upload_key[0] = (byte)0;
      cache_vBadCdnList = new ArrayList();
      cache_vBadCdnList.add("");
   }
}
