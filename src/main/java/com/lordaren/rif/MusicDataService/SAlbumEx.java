/*
 * Wraps a single optional desc string at JCE tag 0, written only when non-null and read back with
 * readString under the same tag.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SAlbumEx extends JceStruct {

   public String desc = "";


   public SAlbumEx() {
   }

   public SAlbumEx(String desc) {
      this.desc = desc;
   }


   @Override
   public void readFrom(JceInputStream input) {
      this.desc = input.readString(0, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      if(this.desc != null) {
         output.write(this.desc, 0);
      }

   }
}
