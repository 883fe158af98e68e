/*
 * Describes one MV as a JCE struct with 25 tagged fields, nesting a KMvFileInfo at tag 20, a list
 * of SSinger at tag 22 and a KMvPic at tag 23. readFrom fills every field from the tagged stream
 * and writeTo emits it back under the same tags, so the two methods must stay in step. The static
 * cache_ members are shared prototypes that readFrom hands to the decoder so it knows which nested
 * types to build. Integers are always written; strings, the list and nested structs are written
 * only when non-null.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class KMvInfo extends JceStruct {

   // Template instances that tell the decoder which types to build.
   public static KMvFileInfo cache_file_info = new KMvFileInfo();
   /**
    * Holds one SSinger, added in the static block, which only signals the element type for tag 22.
    * Every decode passes this same list, so changing it changes the template that later decodes
    * are given.
    */
   public static ArrayList<SSinger> cache_singers = new ArrayList<>();
   /**
    * Has no initializer and is assigned in the static block, which runs at class initialization
    * and so before any readFrom can use it.
    */
   public static KMvPic cache_pic;
   public int mv_id = 0;
   public String mv_name = "";
   public int language = 0;
   public int version = 0;
   public String version_add = "";
   public int content_type = 0;
   public int genre = 0;
   public String public_time = "";
   public int area = 0;
   public String desc = "";
   public String trans_name = "";
   public String alias_name = "";
   public String brief_intro = "";
   public String tags = "";
   public int status = 0;
   public int takedown_reason = 0;
   public int can_sing = 0;
   public int qq_mv_id = 0;
   public int k_id = 0;
   public int Ffrom = 0;
   public KMvFileInfo file_info = null;
   public String movie_name = "";
   public ArrayList<SSinger> singers = null;
   public KMvPic pic = null;
   public String k_mid = "";

   static {
      SSinger singer = new SSinger();
      cache_singers.add(singer);
      cache_pic = new KMvPic();
   }


   public KMvInfo() {
   }

   /**
    * Stores each argument as given, including the singers list and the nested structs by
    * reference. Changes the caller later makes through those references therefore show up in this
    * object and in what writeTo emits.
    */
   public KMvInfo(int mv_id, String mv_name, int language, int version, String version_add, int content_type, int genre, String public_time, int area, String desc, String trans_name, String alias_name, String brief_intro, String tags, int status, int takedown_reason, int can_sing, int qq_mv_id, int k_id, int Ffrom, KMvFileInfo file_info, String movie_name, ArrayList<SSinger> singers, KMvPic pic, String k_mid) {
      this.mv_id = mv_id;
      this.mv_name = mv_name;
      this.language = language;
      this.version = version;
      this.version_add = version_add;
      this.content_type = content_type;
      this.genre = genre;
      this.public_time = public_time;
      this.area = area;
      this.desc = desc;
      this.trans_name = trans_name;
      this.alias_name = alias_name;
      this.brief_intro = brief_intro;
      this.tags = tags;
      this.status = status;
      this.takedown_reason = takedown_reason;
      this.can_sing = can_sing;
      this.qq_mv_id = qq_mv_id;
      this.k_id = k_id;
      this.Ffrom = Ffrom;
      this.file_info = file_info;
      this.movie_name = movie_name;
      this.singers = singers;
      this.pic = pic;
      this.k_mid = k_mid;
   }


   /**
    * All tags are optional. Integer fields pass their current value as the default, so a missing
    * tag keeps that value; strings and nested values are taken directly from the reader's result.
    */
   @Override
   public void readFrom(JceInputStream input) {
      this.mv_id = input.read(this.mv_id, 0, false);
      this.mv_name = input.readString(1, false);
      this.language = input.read(this.language, 2, false);
      this.version = input.read(this.version, 3, false);
      this.version_add = input.readString(4, false);
      this.content_type = input.read(this.content_type, 5, false);
      this.genre = input.read(this.genre, 6, false);
      this.public_time = input.readString(7, false);
      this.area = input.read(this.area, 8, false);
      this.desc = input.readString(9, false);
      this.trans_name = input.readString(10, false);
      this.alias_name = input.readString(11, false);
      this.brief_intro = input.readString(12, false);
      this.tags = input.readString(13, false);
      this.status = input.read(this.status, 14, false);
      this.takedown_reason = input.read(this.takedown_reason, 15, false);
      this.can_sing = input.read(this.can_sing, 16, false);
      this.qq_mv_id = input.read(this.qq_mv_id, 17, false);
      this.k_id = input.read(this.k_id, 18, false);
      this.Ffrom = input.read(this.Ffrom, 19, false);
      // The cached prototype only tells the decoder to build a KMvFileInfo. The returned object is
      // cast back to that type and becomes this MV's file_info.
      this.file_info = (KMvFileInfo)input.read(cache_file_info, 20, false);
      this.movie_name = input.readString(21, false);
      // The raw ArrayList cast is unchecked; the element type comes from the SSinger held in
      // cache_singers.
      this.singers = (ArrayList)input.read(cache_singers, 22, false);
      this.pic = (KMvPic)input.read(cache_pic, 23, false);
      this.k_mid = input.readString(24, false);
   }

   /**
    * Each tag here must equal the one in readFrom; for example, k_mid is 24 on both sides.
    * Skipping a null leaves that tag out, which readFrom accepts because none of its reads is
    * required.
    */
   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.mv_id, 0);
      if(this.mv_name != null) {
         output.write(this.mv_name, 1);
      }

      output.write(this.language, 2);
      output.write(this.version, 3);
      if(this.version_add != null) {
         output.write(this.version_add, 4);
      }

      output.write(this.content_type, 5);
      output.write(this.genre, 6);
      if(this.public_time != null) {
         output.write(this.public_time, 7);
      }

      output.write(this.area, 8);
      if(this.desc != null) {
         output.write(this.desc, 9);
      }

      if(this.trans_name != null) {
         output.write(this.trans_name, 10);
      }

      if(this.alias_name != null) {
         output.write(this.alias_name, 11);
      }

      if(this.brief_intro != null) {
         output.write(this.brief_intro, 12);
      }

      if(this.tags != null) {
         output.write(this.tags, 13);
      }

      output.write(this.status, 14);
      output.write(this.takedown_reason, 15);
      output.write(this.can_sing, 16);
      output.write(this.qq_mv_id, 17);
      output.write(this.k_id, 18);
      output.write(this.Ffrom, 19);
      if(this.file_info != null) {
         output.write(this.file_info, 20);
      }

      if(this.movie_name != null) {
         output.write(this.movie_name, 21);
      }

      if(this.singers != null) {
         output.write(this.singers, 22);
      }

      if(this.pic != null) {
         output.write(this.pic, 23);
      }

      if(this.k_mid != null) {
         output.write(this.k_mid, 24);
      }

   }
}
