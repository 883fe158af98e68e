/*
 * Describes one effect entry as a JCE struct: an id, name, file and cover URLs, size and
 * timestamp, plus an optional nested FontInfo and DevRequire. readFrom and writeTo use tags 0 to 7
 * in the same ascending order. EffectTheme, HcInfo, Mp4EffectTemplate and Mp4Item each embed it in
 * their effect slots.
 */
package com.lordaren.rif.dalnozo_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class EffectThemeItem extends JceStruct {
   /**
    * Type templates for tags 6 and 7, created once in the static block and shared by every
    * instance.
    */
   public static FontInfo cache_stCoreFont;
   public static DevRequire cache_stDevRequire;
   public long uId = 0L;
   public String strName = "";
   public String strFileUrl = "";
   public long uSize = 0L;
   public String strCoverUrl = "";
   public long uTimestamp = 0L;
   public FontInfo stCoreFont = null;
   public DevRequire stDevRequire = null;

   static {
      cache_stCoreFont = new FontInfo();
      cache_stDevRequire = new DevRequire();
   }

   public EffectThemeItem() {
   }

   public EffectThemeItem(long uId, String strName, String strFileUrl, long uSize, String strCoverUrl, long uTimestamp, FontInfo stCoreFont, DevRequire stDevRequire) {
      this.uId = uId;
      this.strName = strName;
      this.strFileUrl = strFileUrl;
      this.uSize = uSize;
      this.strCoverUrl = strCoverUrl;
      this.uTimestamp = uTimestamp;
      this.stCoreFont = stCoreFont;
      this.stDevRequire = stDevRequire;
   }

   @Override
   public void readFrom(JceReader input) {
      // uId, uSize and uTimestamp keep their current values when their tags are absent. The
      // strings and nested structs are replaced by whatever the reader returns.
      this.uId = input.readLong(this.uId, 0, false);
      this.strName = input.readString(1, false);
      this.strFileUrl = input.readString(2, false);
      this.uSize = input.readLong(this.uSize, 3, false);
      this.strCoverUrl = input.readString(4, false);
      this.uTimestamp = input.readLong(this.uTimestamp, 5, false);
      this.stCoreFont = (FontInfo)input.readStruct(cache_stCoreFont, 6, false);
      this.stDevRequire = (DevRequire)input.readStruct(cache_stDevRequire, 7, false);
   }

   @Override
   public void writeTo(JceWriter output) {
      // The longs at tags 0, 3 and 5 are written every time; strings and nested structs are
      // written only when non-null.
      output.writeLong(this.uId, 0);
      if (this.strName != null) {
         output.writeString(this.strName, 1);
      }

      if (this.strFileUrl != null) {
         output.writeString(this.strFileUrl, 2);
      }

      output.writeLong(this.uSize, 3);
      if (this.strCoverUrl != null) {
         output.writeString(this.strCoverUrl, 4);
      }

      output.writeLong(this.uTimestamp, 5);
      if (this.stCoreFont != null) {
         output.writeStruct(this.stCoreFont, 6);
      }

      if (this.stDevRequire != null) {
         output.writeStruct(this.stDevRequire, 7);
      }

   }
}
