/*
 * Carries accompaniment, song and MV file ids with quality, operator, network and card-type
 * settings as JCE tags 0 to 13. Strings and the byte array are written only when non-null, while
 * every int and the long at tag 9 are always written. readFrom reads tags 0 to 13 in order, all
 * optional, and decodes the byte array at tag 12 against the cache_vctUgcIdData template.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PriviNixGetUrlReq extends JceStruct {
   public static byte[] cache_vctUgcIdData;
   public String privinix_mid;
   public String udid;
   public String accompany_filemid;
   public String song_filemid;
   public int quality;
   public String mv_vid;
   public int mv_quality;
   public int iOperator;
   public int iNetType;
   /**
    * Declared long, so tag 9 is written and read with the long overloads, unlike the int fields
    * around it.
    */
   public long iCardType;
   public int mv_file_type;
   public String strEncodeUgcId;
   public byte[] vctUgcIdData;
   public String strHQConsumeId;

   /**
    * Strings default to empty and the byte array to null, so a default request writes every string
    * tag but omits tag 12.
    */
   public PriviNixGetUrlReq() {
      this.privinix_mid = "";
      this.udid = "";
      this.accompany_filemid = "";
      this.song_filemid = "";
      this.quality = 0;
      this.mv_vid = "";
      this.mv_quality = 0;
      this.iOperator = 0;
      this.iNetType = 0;
      this.iCardType = 0L;
      this.mv_file_type = 0;
      this.strEncodeUgcId = "";
      this.vctUgcIdData = null;
      this.strHQConsumeId = "";
   }

   public PriviNixGetUrlReq(String privinix_mid, String udid, String accompany_filemid, String song_filemid, int quality, String mv_vid, int mv_quality, int iOperator, int iNetType, long iCardType, int mv_file_type, String strEncodeUgcId, byte[] vctUgcIdData, String strHQConsumeId) {
      this.privinix_mid = "";
      this.udid = "";
      this.accompany_filemid = "";
      this.song_filemid = "";
      this.quality = 0;
      this.mv_vid = "";
      this.mv_quality = 0;
      this.iOperator = 0;
      this.iNetType = 0;
      this.iCardType = 0L;
      this.mv_file_type = 0;
      this.strEncodeUgcId = "";
      this.vctUgcIdData = null;
      this.strHQConsumeId = "";
      this.privinix_mid = privinix_mid;
      this.udid = udid;
      this.accompany_filemid = accompany_filemid;
      this.song_filemid = song_filemid;
      this.quality = quality;
      this.mv_vid = mv_vid;
      this.mv_quality = mv_quality;
      this.iOperator = iOperator;
      this.iNetType = iNetType;
      this.iCardType = iCardType;
      this.mv_file_type = mv_file_type;
      this.strEncodeUgcId = strEncodeUgcId;
      // The byte array is stored by reference, so changes the caller makes afterwards are seen
      // when writeTo runs.
      this.vctUgcIdData = vctUgcIdData;
      this.strHQConsumeId = strHQConsumeId;
   }

   @Override
   public void readFrom(JceInputStream in) {
      this.privinix_mid = in.readString(0, false);
      this.udid = in.readString(1, false);
      this.accompany_filemid = in.readString(2, false);
      this.song_filemid = in.readString(3, false);
      this.quality = in.read(this.quality, 4, false);
      this.mv_vid = in.readString(5, false);
      this.mv_quality = in.read(this.mv_quality, 6, false);
      this.iOperator = in.read(this.iOperator, 7, false);
      this.iNetType = in.read(this.iNetType, 8, false);
      this.iCardType = in.read(this.iCardType, 9, false);
      this.mv_file_type = in.read(this.mv_file_type, 10, false);
      this.strEncodeUgcId = in.readString(11, false);
      this.vctUgcIdData = in.read(cache_vctUgcIdData, 12, false);
      this.strHQConsumeId = in.readString(13, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      if(this.privinix_mid != null) {
         out.write(this.privinix_mid, 0);
      }

      if(this.udid != null) {
         out.write(this.udid, 1);
      }

      if(this.accompany_filemid != null) {
         out.write(this.accompany_filemid, 2);
      }

      if(this.song_filemid != null) {
         out.write(this.song_filemid, 3);
      }

      // These ints are always written between the optional strings, so tags 4 and 6 to 10 appear
      // in every encoding.
      out.write(this.quality, 4);
      if(this.mv_vid != null) {
         out.write(this.mv_vid, 5);
      }

      out.write(this.mv_quality, 6);
      out.write(this.iOperator, 7);
      out.write(this.iNetType, 8);
      out.write(this.iCardType, 9);
      out.write(this.mv_file_type, 10);
      if(this.strEncodeUgcId != null) {
         out.write(this.strEncodeUgcId, 11);
      }

      if(this.vctUgcIdData != null) {
         out.write(this.vctUgcIdData, 12);
      }

      if(this.strHQConsumeId != null) {
         out.write(this.strHQConsumeId, 13);
      }

   }

   static {
      // A one-element byte array is enough for the reader to recognise tag 12 as a byte sequence.
      cache_vctUgcIdData = new byte[1];
      cache_vctUgcIdData[0] = (byte)0;
   }
}
