/*
 * Carries a font's id, name, file, cover and path strings, its size and an exposure flag as a flat
 * JCE struct with tags 0 to 6. It has no nested structs, so it needs no static templates, and
 * EffectThemeItem nests it at tag 6.
 */
package com.lordaren.rif.dalnozo_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class FontInfo extends JceStruct {
   public long uFontId = 0L;
   public String strFontName = "";
   public String strFileUrl = "";
   public String strCoverUrl = "";
   public long uSize = 0L;
   public String strPathName = "";
   public int iExpose = 0;

   public FontInfo() {
   }

   public FontInfo(long uFontId, String strFontName, String strFileUrl, String strCoverUrl, long uSize, String strPathName, int iExpose) {
      this.uFontId = uFontId;
      this.strFontName = strFontName;
      this.strFileUrl = strFileUrl;
      this.strCoverUrl = strCoverUrl;
      this.uSize = uSize;
      this.strPathName = strPathName;
      this.iExpose = iExpose;
   }

   @Override
   public void readFrom(JceReader input) {
      // Tags are read in ascending order. The long and int reads default to the field's current
      // value when their tag is missing, while the strings take whatever readString returns.
      this.uFontId = input.readLong(this.uFontId, 0, false);
      this.strFontName = input.readString(1, false);
      this.strFileUrl = input.readString(2, false);
      this.strCoverUrl = input.readString(3, false);
      this.uSize = input.readLong(this.uSize, 4, false);
      this.strPathName = input.readString(5, false);
      this.iExpose = input.readInt(this.iExpose, 6, false);
   }

   @Override
   public void writeTo(JceWriter output) {
      // Only the four strings can be skipped, and only when null. uFontId, uSize and iExpose are
      // always written, so a default instance still writes every tag from 0 to 6.
      output.writeLong(this.uFontId, 0);
      if (this.strFontName != null) {
         output.writeString(this.strFontName, 1);
      }

      if (this.strFileUrl != null) {
         output.writeString(this.strFileUrl, 2);
      }

      if (this.strCoverUrl != null) {
         output.writeString(this.strCoverUrl, 3);
      }

      output.writeLong(this.uSize, 4);
      if (this.strPathName != null) {
         output.writeString(this.strPathName, 5);
      }

      output.writeInt(this.iExpose, 6);
   }
}
