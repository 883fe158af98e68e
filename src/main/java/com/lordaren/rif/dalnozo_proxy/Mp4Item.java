/*
 * Pairs an EffectThemeItem with a width, a height and a URL string as a JCE struct at tags 0 to 3;
 * Mp4EffectTemplate nests it at tag 5.
 */
package com.lordaren.rif.dalnozo_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class Mp4Item extends JceStruct {
   public static EffectThemeItem cache_stItem = new EffectThemeItem();
   public EffectThemeItem stItem = null;
   public long uWidth = 0L;
   public long uHeight = 0L;
   public String strRecordStaticUrl = "";

   public Mp4Item() {
   }

   public Mp4Item(EffectThemeItem stItem, long uWidth, long uHeight, String strRecordStaticUrl) {
      this.stItem = stItem;
      this.uWidth = uWidth;
      this.uHeight = uHeight;
      this.strRecordStaticUrl = strRecordStaticUrl;
   }

   @Override
   public void readFrom(JceReader input) {
      // uWidth and uHeight keep their current values when tags 1 and 2 are absent.
      this.stItem = (EffectThemeItem)input.readStruct(cache_stItem, 0, false);
      this.uWidth = input.readLong(this.uWidth, 1, false);
      this.uHeight = input.readLong(this.uHeight, 2, false);
      this.strRecordStaticUrl = input.readString(3, false);
   }

   @Override
   public void writeTo(JceWriter output) {
      // A null stItem skips tag 0, but the dimensions are always written. A default instance
      // therefore still produces tags 1 and 2, plus tag 3 because its URL starts as an empty
      // string, not null.
      if (this.stItem != null) {
         output.writeStruct(this.stItem, 0);
      }

      output.writeLong(this.uWidth, 1);
      output.writeLong(this.uHeight, 2);
      if (this.strRecordStaticUrl != null) {
         output.writeString(this.strRecordStaticUrl, 3);
      }

   }
}
