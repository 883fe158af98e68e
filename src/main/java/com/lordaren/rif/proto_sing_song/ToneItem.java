/*
 * Holds three strings and two ints and converts them to and from the JCE tagged binary format,
 * with readFrom and writeTo using the same tag numbers 0 to 4. An item written by writeTo
 * therefore reads back field for field.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ToneItem extends JceStruct {
   public String strPriviNixMid;
   public String strTag;
   public String strPriviNixName;
   public int iVersion;
   public int iType;

   /**
    * The defaults are empty strings and zeros, so a freshly built item writes all five tags.
    */
   public ToneItem() {
      this.strPriviNixMid = "";
      this.strTag = "";
      this.strPriviNixName = "";
      this.iVersion = 0;
      this.iType = 0;
   }

   public ToneItem(String strPriviNixMid, String strTag, String strPriviNixName, int iVersion, int iType) {
      this.strPriviNixMid = strPriviNixMid;
      this.strTag = strTag;
      this.strPriviNixName = strPriviNixName;
      this.iVersion = iVersion;
      this.iType = iType;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.strPriviNixMid = input.readString(0, false);
      this.strTag = input.readString(1, false);
      this.strPriviNixName = input.readString(2, false);
      // The current value is passed to the reader as the value to keep if tag 3 is absent.
      this.iVersion = input.read(this.iVersion, 3, false);
      this.iType = input.read(this.iType, 4, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      // A null string is left out of the output entirely, while the two ints at tags 3 and 4 are
      // always written, even when zero.
      String text = this.strPriviNixMid;
      if (text != null) {
         output.write(text, 0);
      }

      text = this.strTag;
      if (text != null) {
         output.write(text, 1);
      }

      text = this.strPriviNixName;
      if (text != null) {
         output.write(text, 2);
      }

      output.write(this.iVersion, 3);
      output.write(this.iType, 4);
   }
}
