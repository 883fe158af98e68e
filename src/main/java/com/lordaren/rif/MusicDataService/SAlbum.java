/*
 * Describes an album as a JCE struct of 18 tagged fields, nesting a list of SSinger at tag 4 and
 * the SCompany, SAlbumPay, SAlbumEx and SAlbumPhoto structs at tags 11, 15, 16 and 17. readFrom
 * and writeTo must use the same tag for each field, because peers match fields by tag. Numbers are
 * always written, while strings, the list and nested structs are skipped when null, and every tag
 * is optional on input.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SAlbum extends JceStruct {

   // Template instances that tell the decoder which types to build.
   public static ArrayList<SSinger> cache_singers = new ArrayList<>();
   /**
    * These four prototypes are assigned in the static block rather than inline. The block runs at
    * class initialization, before any instance's readFrom can pass them to the decoder.
    */
   public static SCompany cache_company;
   public static SAlbumPay cache_pay;
   public static SAlbumEx cache_ex;
   public static SAlbumPhoto cache_photo;
   public long id = 0L;
   public String mid = "";
   public String name = "";
   public String trans_name = "";
   public ArrayList<SSinger> singers = null;
   public int type = 0;
   public int language = 0;
   public int genre = 0;
   public int area = 0;
   public String movie = "";
   public String release_time = "";
   public SCompany company = null;
   public int status = 0;
   public String index = "";
   public String tag = "";
   public SAlbumPay pay = null;
   public SAlbumEx ex = null;
   public SAlbumPhoto photo = null;

   static {
      SSinger singer = new SSinger();
      cache_singers.add(singer);
      cache_company = new SCompany();
      cache_pay = new SAlbumPay();
      cache_ex = new SAlbumEx();
      cache_photo = new SAlbumPhoto();
   }


   public SAlbum() {
   }

   /**
    * Keeps references to the passed list and nested structs rather than copies, so they stay
    * shared with the caller.
    */
   public SAlbum(long id, String mid, String name, String trans_name, ArrayList<SSinger> singers, int type, int language, int genre, int area, String movie, String release_time, SCompany company, int status, String index, String tag, SAlbumPay pay, SAlbumEx ex, SAlbumPhoto photo) {
      this.id = id;
      this.mid = mid;
      this.name = name;
      this.trans_name = trans_name;
      this.singers = singers;
      this.type = type;
      this.language = language;
      this.genre = genre;
      this.area = area;
      this.movie = movie;
      this.release_time = release_time;
      this.company = company;
      this.status = status;
      this.index = index;
      this.tag = tag;
      this.pay = pay;
      this.ex = ex;
      this.photo = photo;
   }


   /**
    * Nested values are read by handing the decoder a prototype and casting its result; for
    * example, tag 11 returns an object cast to SCompany. The raw ArrayList cast at tag 4 is
    * unchecked.
    */
   @Override
   public void readFrom(JceInputStream input) {
      // id passes its current value as the default, so an absent tag 0 keeps 0 on a new object.
      this.id = input.read(this.id, 0, false);
      this.mid = input.readString(1, false);
      this.name = input.readString(2, false);
      this.trans_name = input.readString(3, false);
      this.singers = (ArrayList)input.read(cache_singers, 4, false);
      this.type = input.read(this.type, 5, false);
      this.language = input.read(this.language, 6, false);
      this.genre = input.read(this.genre, 7, false);
      this.area = input.read(this.area, 8, false);
      this.movie = input.readString(9, false);
      this.release_time = input.readString(10, false);
      this.company = (SCompany)input.read(cache_company, 11, false);
      this.status = input.read(this.status, 12, false);
      this.index = input.readString(13, false);
      this.tag = input.readString(14, false);
      this.pay = (SAlbumPay)input.read(cache_pay, 15, false);
      this.ex = (SAlbumEx)input.read(cache_ex, 16, false);
      this.photo = (SAlbumPhoto)input.read(cache_photo, 17, false);
   }

   /**
    * Only null causes a tag to be dropped. A string field still holding its initial empty value is
    * written, while one set to null is omitted.
    */
   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.id, 0);
      if(this.mid != null) {
         output.write(this.mid, 1);
      }

      if(this.name != null) {
         output.write(this.name, 2);
      }

      if(this.trans_name != null) {
         output.write(this.trans_name, 3);
      }

      if(this.singers != null) {
         output.write(this.singers, 4);
      }

      output.write(this.type, 5);
      output.write(this.language, 6);
      output.write(this.genre, 7);
      output.write(this.area, 8);
      if(this.movie != null) {
         output.write(this.movie, 9);
      }

      if(this.release_time != null) {
         output.write(this.release_time, 10);
      }

      if(this.company != null) {
         output.write(this.company, 11);
      }

      output.write(this.status, 12);
      if(this.index != null) {
         output.write(this.index, 13);
      }

      if(this.tag != null) {
         output.write(this.tag, 14);
      }

      if(this.pay != null) {
         output.write(this.pay, 15);
      }

      if(this.ex != null) {
         output.write(this.ex, 16);
      }

      if(this.photo != null) {
         output.write(this.photo, 17);
      }

   }
}
