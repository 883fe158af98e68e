/*
 * Holds one MV file's metadata as a JCE struct and converts it to and from the tagged binary form
 * through readFrom and writeTo. Each field is bound to a fixed tag number from 0 to 12, and both
 * methods must use the same number for a field, because peers match fields by tag rather than by
 * position. Integer fields are always written, while the two string fields are left out when null.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class KMvFileInfo extends JceStruct {

   public int file_id = 0;
   public String file_vid = "";
   public int src_size = 0;
   public int src_duration = 0;
   public int encode_status = 0;
   public int mp4_480 = 0;
   public int mp4_720 = 0;
   public int mp4_1080 = 0;
   public String upload_uin = "";
   public int file_version = 0;
   public int v_h = 0;
   public int v_w = 0;
   public int caption_type = 0;

   public KMvFileInfo() {
   }

   /**
    * Copies each argument straight into its field without checks, so null strings are accepted and
    * are later dropped by writeTo.
    */
   public KMvFileInfo(int file_id, String file_vid, int src_size, int src_duration, int encode_status, int mp4_480, int mp4_720, int mp4_1080, String upload_uin, int file_version, int v_h, int v_w, int caption_type) {
      this.file_id = file_id;
      this.file_vid = file_vid;
      this.src_size = src_size;
      this.src_duration = src_duration;
      this.encode_status = encode_status;
      this.mp4_480 = mp4_480;
      this.mp4_720 = mp4_720;
      this.mp4_1080 = mp4_1080;
      this.upload_uin = upload_uin;
      this.file_version = file_version;
      this.v_h = v_h;
      this.v_w = v_w;
      this.caption_type = caption_type;
   }


   /**
    * Every tag is read as optional. For integers the current value is passed as the default, so a
    * missing tag leaves, for example, a fresh object's file_id at 0 instead of failing.
    */
   @Override
   public void readFrom(JceInputStream input) {
      this.file_id = input.read(this.file_id, 0, false);
      this.file_vid = input.readString(1, false);
      this.src_size = input.read(this.src_size, 2, false);
      this.src_duration = input.read(this.src_duration, 3, false);
      this.encode_status = input.read(this.encode_status, 4, false);
      this.mp4_480 = input.read(this.mp4_480, 5, false);
      this.mp4_720 = input.read(this.mp4_720, 6, false);
      this.mp4_1080 = input.read(this.mp4_1080, 7, false);
      this.upload_uin = input.readString(8, false);
      this.file_version = input.read(this.file_version, 9, false);
      this.v_h = input.read(this.v_h, 10, false);
      this.v_w = input.read(this.v_w, 11, false);
      this.caption_type = input.read(this.caption_type, 12, false);
   }

   /**
    * Tags here must mirror readFrom: writing upload_uin under any tag other than 8 would make a
    * reader fill the wrong field.
    */
   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.file_id, 0);
      if(this.file_vid != null) {
         output.write(this.file_vid, 1);
      }

      output.write(this.src_size, 2);
      output.write(this.src_duration, 3);
      output.write(this.encode_status, 4);
      output.write(this.mp4_480, 5);
      output.write(this.mp4_720, 6);
      output.write(this.mp4_1080, 7);
      if(this.upload_uin != null) {
         output.write(this.upload_uin, 8);
      }

      output.write(this.file_version, 9);
      output.write(this.v_h, 10);
      output.write(this.v_w, 11);
      output.write(this.caption_type, 12);
   }
}
