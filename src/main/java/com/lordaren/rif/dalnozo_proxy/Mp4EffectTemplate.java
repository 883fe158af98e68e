/*
 * Describes an MP4-based effect template as a JCE struct: ids, a name, a cover URL, a timestamp,
 * an Mp4Item, lyric, animation and caption effects, a device requirement and a string map.
 * readFrom and writeTo share tags 0 to 10 in ascending order. The static cache_ objects serve only
 * as type templates for the nested reads and are shared by all instances. Numbers are always
 * written and references only when non-null, so a default instance writes tags 0, 1, 2, 3 and 4
 * and nothing else.
 */
package com.lordaren.rif.dalnozo_proxy;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceReader;
import codec.JceWriter;

public final class Mp4EffectTemplate extends JceStruct {
   /**
    * Created at class load; the other four templates are filled in by the static block below.
    */
   public static Mp4Item cache_stMp4Item = new Mp4Item();
   public static EffectThemeItem cache_stLyricEffect = new EffectThemeItem();
   public static Map<String, String> cache_mapExt;
   public static EffectThemeItem cache_stAnimationEffect;
   public static DevRequire cache_stDevRequire;
   public static EffectThemeItem cache_stCaptionEffect;
   public long uTempId = 0L;
   public String strTempName = "";
   public String strTempCoverUrl = "";
   public long uTimestamp = 0L;
   /**
    * Held and coded as a long at tag 4, using the same long read and write calls as the other ids.
    */
   public long iPriviNixId = 0L;
   public Mp4Item stMp4Item = null;
   public EffectThemeItem stLyricEffect = null;
   public Map<String, String> mapExt = null;
   public EffectThemeItem stAnimationEffect = null;
   public DevRequire stDevRequire = null;
   public EffectThemeItem stCaptionEffect = null;

   static {
      // The empty-string pair is a sample entry so that readValue decodes tag 7 as a map from
      // String to String.
      cache_mapExt = new HashMap();
      cache_mapExt.put("", "");
      cache_stAnimationEffect = new EffectThemeItem();
      cache_stDevRequire = new DevRequire();
      cache_stCaptionEffect = new EffectThemeItem();
   }

   public Mp4EffectTemplate() {
   }

   /**
    * The arguments follow tag order 0 to 10, so each argument's position matches its wire tag.
    */
   public Mp4EffectTemplate(long uTempId, String strTempName, String strTempCoverUrl, long uTimestamp, long iPriviNixId, Mp4Item stMp4Item, EffectThemeItem stLyricEffect, Map<String, String> mapExt, EffectThemeItem stAnimationEffect, DevRequire stDevRequire, EffectThemeItem stCaptionEffect) {
      this.uTempId = uTempId;
      this.strTempName = strTempName;
      this.strTempCoverUrl = strTempCoverUrl;
      this.uTimestamp = uTimestamp;
      this.iPriviNixId = iPriviNixId;
      this.stMp4Item = stMp4Item;
      this.stLyricEffect = stLyricEffect;
      this.mapExt = mapExt;
      this.stAnimationEffect = stAnimationEffect;
      this.stDevRequire = stDevRequire;
      this.stCaptionEffect = stCaptionEffect;
   }

   /**
    * All tags are optional. Missing long tags keep the current values of uTempId, uTimestamp and
    * iPriviNixId.
    */
   @Override
   public void readFrom(JceReader input) {
      // Tags are consumed in ascending order. The string, struct and map reads take no current
      // value, so those fields become whatever the reader returns.
      this.uTempId = input.readLong(this.uTempId, 0, false);
      this.strTempName = input.readString(1, false);
      this.strTempCoverUrl = input.readString(2, false);
      this.uTimestamp = input.readLong(this.uTimestamp, 3, false);
      this.iPriviNixId = input.readLong(this.iPriviNixId, 4, false);
      // Decoding tag 5 recurses into Mp4Item, which in turn decodes its own nested
      // EffectThemeItem.
      this.stMp4Item = (Mp4Item)input.readStruct(cache_stMp4Item, 5, false);
      this.stLyricEffect = (EffectThemeItem)input.readStruct(cache_stLyricEffect, 6, false);
      this.mapExt = (Map)input.readValue(cache_mapExt, 7, false);
      this.stAnimationEffect = (EffectThemeItem)input.readStruct(cache_stAnimationEffect, 8, false);
      this.stDevRequire = (DevRequire)input.readStruct(cache_stDevRequire, 9, false);
      this.stCaptionEffect = (EffectThemeItem)input.readStruct(cache_stCaptionEffect, 10, false);
   }

   @Override
   public void writeTo(JceWriter output) {
      // Tags 0, 3 and 4 are written unconditionally, even when their values are zero.
      output.writeLong(this.uTempId, 0);
      if (this.strTempName != null) {
         output.writeString(this.strTempName, 1);
      }

      if (this.strTempCoverUrl != null) {
         output.writeString(this.strTempCoverUrl, 2);
      }

      output.writeLong(this.uTimestamp, 3);
      output.writeLong(this.iPriviNixId, 4);
      if (this.stMp4Item != null) {
         output.writeStruct(this.stMp4Item, 5);
      }

      if (this.stLyricEffect != null) {
         output.writeStruct(this.stLyricEffect, 6);
      }

      // An empty but non-null map is still written at tag 7.
      if (this.mapExt != null) {
         output.writeMap(this.mapExt, 7);
      }

      if (this.stAnimationEffect != null) {
         output.writeStruct(this.stAnimationEffect, 8);
      }

      if (this.stDevRequire != null) {
         output.writeStruct(this.stDevRequire, 9);
      }

      if (this.stCaptionEffect != null) {
         output.writeStruct(this.stCaptionEffect, 10);
      }

   }
}
