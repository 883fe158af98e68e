/*
 * Groups two EffectThemeItem entries and a DevRequire as a JCE struct whose fields are all
 * optional nested structs at tags 0, 1 and 2. readFrom and writeTo handle the tags in the same
 * order, and a field left null is neither written nor required on read.
 */
package com.lordaren.rif.dalnozo_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class HcInfo extends JceStruct {
   /**
    * Templates that tell readStruct what to decode at each tag. The two item tags use separate
    * EffectThemeItem instances of the same type.
    */
   public static EffectThemeItem cache_stItem = new EffectThemeItem();
   public static EffectThemeItem cache_stSongItem = new EffectThemeItem();
   public static DevRequire cache_stDevRequire = new DevRequire();
   public EffectThemeItem stItem = null;
   public EffectThemeItem stSongItem = null;
   public DevRequire stDevRequire = null;

   public HcInfo() {
   }

   public HcInfo(EffectThemeItem stItem, EffectThemeItem stSongItem, DevRequire stDevRequire) {
      this.stItem = stItem;
      this.stSongItem = stSongItem;
      this.stDevRequire = stDevRequire;
   }

   @Override
   public void readFrom(JceReader input) {
      this.stItem = (EffectThemeItem)input.readStruct(cache_stItem, 0, false);
      this.stSongItem = (EffectThemeItem)input.readStruct(cache_stSongItem, 1, false);
      this.stDevRequire = (DevRequire)input.readStruct(cache_stDevRequire, 2, false);
   }

   @Override
   public void writeTo(JceWriter output) {
      // With all three fields null, as in a default instance, writeTo writes no tags at all.
      if (this.stItem != null) {
         output.writeStruct(this.stItem, 0);
      }

      if (this.stSongItem != null) {
         output.writeStruct(this.stSongItem, 1);
      }

      if (this.stDevRequire != null) {
         output.writeStruct(this.stDevRequire, 2);
      }

   }
}
