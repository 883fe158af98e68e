/*
 * Holds one effect theme as a JCE struct: an id, name, cover and demo URLs, several nested
 * EffectThemeItem effects, device and revenue requirements, a corner mark, a string map and
 * integer flags. readFrom fills the instance from tags 0 to 21, and writeTo emits the same tags in
 * ascending order, so a value written by one side lands in the same field when read by the other.
 * The static cache_ objects are shared by every EffectTheme and are passed only to the reader, to
 * name the type to decode for a tag; writeTo never touches them. Reference fields that are null
 * are left out of the output, while numeric fields are always written.
 */
package com.lordaren.rif.dalnozo_proxy;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceReader;
import codec.JceWriter;

public final class EffectTheme extends JceStruct {
   /**
    * Type templates for the nested reads, one per struct or map tag, shared by every instance of
    * the class.
    */
   public static EffectThemeItem cache_stAnimationEffect = new EffectThemeItem();
   public static EffectThemeItem cache_stLyricEffect = new EffectThemeItem();
   public static EffectThemeItem cache_stCaptionEffect = new EffectThemeItem();
   public static DevRequire cache_stThemeDevRequire = new DevRequire();
   public static Map<String, String> cache_mapExt;
   /**
    * Declared here but created in the static block below, like the other caches that have no
    * initializer.
    */
   public static RevenueRequire cache_stRevenueRequire;
   public static CornerMarkInfo cache_stCornerMarkInfo;
   public static EffectThemeItem cache_stSpectrumEffect;
   public static EffectThemeItem cache_stNoteEffect;
   /**
    * Numbers start at 0 and strings at empty, so a fresh instance still writes those tags. Nested
    * structs and the map start null and writeTo skips them until they are set.
    */
   public long uThemeId = 0L;
   public String strThemeName = "";
   public String strThemeCoverUrl = "";
   public long uTimestamp = 0L;
   public EffectThemeItem stAnimationEffect = null;
   public EffectThemeItem stLyricEffect = null;
   public EffectThemeItem stCaptionEffect = null;
   public DevRequire stThemeDevRequire = null;
   public Map<String, String> mapExt = null;
   public int iExpose = 0;
   public RevenueRequire stRevenueRequire = null;
   public CornerMarkInfo stCornerMarkInfo = null;
   public String strDemoVideoUrl = "";
   public long uAssetCntLmt = 0L;
   public EffectThemeItem stSpectrumEffect = null;
   public EffectThemeItem stNoteEffect = null;
   public int iNeedHeadPic = 0;
   public int iType = 0;
   public int iHotId = 0;
   public int iEntryShow = 0;
   public String strRectangeThemeCoverUrl = "";
   public int iSortType = 0;

   static {
      // The single empty-string pair is a sample entry that tells readValue to decode tag 8 as a
      // map from String to String.
      cache_mapExt = new HashMap();
      cache_mapExt.put("", "");
      cache_stRevenueRequire = new RevenueRequire();
      cache_stCornerMarkInfo = new CornerMarkInfo();
      cache_stSpectrumEffect = new EffectThemeItem();
      cache_stNoteEffect = new EffectThemeItem();
   }

   public EffectTheme() {
   }

   /**
    * Assigns each field directly from its argument; passing null for a string, struct or map makes
    * writeTo omit that tag.
    */
   public EffectTheme(long uThemeId, String strThemeName, String strThemeCoverUrl, long uTimestamp, EffectThemeItem stAnimationEffect, EffectThemeItem stLyricEffect, EffectThemeItem stCaptionEffect, DevRequire stThemeDevRequire, Map<String, String> mapExt, int iExpose, RevenueRequire stRevenueRequire, CornerMarkInfo stCornerMarkInfo, String strDemoVideoUrl, long uAssetCntLmt, EffectThemeItem stSpectrumEffect, EffectThemeItem stNoteEffect, int iNeedHeadPic, int iType, int iHotId, int iEntryShow, String strRectangeThemeCoverUrl, int iSortType) {
      this.uThemeId = uThemeId;
      this.strThemeName = strThemeName;
      this.strThemeCoverUrl = strThemeCoverUrl;
      this.uTimestamp = uTimestamp;
      this.stAnimationEffect = stAnimationEffect;
      this.stLyricEffect = stLyricEffect;
      this.stCaptionEffect = stCaptionEffect;
      this.stThemeDevRequire = stThemeDevRequire;
      this.mapExt = mapExt;
      this.iExpose = iExpose;
      this.stRevenueRequire = stRevenueRequire;
      this.stCornerMarkInfo = stCornerMarkInfo;
      this.strDemoVideoUrl = strDemoVideoUrl;
      this.uAssetCntLmt = uAssetCntLmt;
      this.stSpectrumEffect = stSpectrumEffect;
      this.stNoteEffect = stNoteEffect;
      this.iNeedHeadPic = iNeedHeadPic;
      this.iType = iType;
      this.iHotId = iHotId;
      this.iEntryShow = iEntryShow;
      this.strRectangeThemeCoverUrl = strRectangeThemeCoverUrl;
      this.iSortType = iSortType;
   }

   @Override
   public void readFrom(JceReader input) {
      // Each numeric read passes the field's current value as the default, so an absent optional
      // tag leaves that field unchanged. Tags are consumed in ascending order from 0 to 21, the
      // same order writeTo uses.
      this.uThemeId = input.readLong(this.uThemeId, 0, false);
      // Unlike the numeric reads, the string reads pass no current value, so the field's
      // empty-string default is replaced by whatever readString returns.
      this.strThemeName = input.readString(1, false);
      this.strThemeCoverUrl = input.readString(2, false);
      this.uTimestamp = input.readLong(this.uTimestamp, 3, false);
      // The cache instance only tells readStruct which type to decode; the cast restores the
      // concrete type, and the result replaces the field.
      this.stAnimationEffect = (EffectThemeItem)input.readStruct(cache_stAnimationEffect, 4, false);
      this.stLyricEffect = (EffectThemeItem)input.readStruct(cache_stLyricEffect, 5, false);
      this.stCaptionEffect = (EffectThemeItem)input.readStruct(cache_stCaptionEffect, 6, false);
      this.stThemeDevRequire = (DevRequire)input.readStruct(cache_stThemeDevRequire, 7, false);
      // Raw Map cast: the key and value types come from the template's sample entry, not from a
      // generic check.
      this.mapExt = (Map)input.readValue(cache_mapExt, 8, false);
      this.iExpose = input.readInt(this.iExpose, 9, false);
      this.stRevenueRequire = (RevenueRequire)input.readStruct(cache_stRevenueRequire, 10, false);
      this.stCornerMarkInfo = (CornerMarkInfo)input.readStruct(cache_stCornerMarkInfo, 11, false);
      this.strDemoVideoUrl = input.readString(12, false);
      this.uAssetCntLmt = input.readLong(this.uAssetCntLmt, 13, false);
      this.stSpectrumEffect = (EffectThemeItem)input.readStruct(cache_stSpectrumEffect, 14, false);
      this.stNoteEffect = (EffectThemeItem)input.readStruct(cache_stNoteEffect, 15, false);
      this.iNeedHeadPic = input.readInt(this.iNeedHeadPic, 16, false);
      this.iType = input.readInt(this.iType, 17, false);
      this.iHotId = input.readInt(this.iHotId, 18, false);
      this.iEntryShow = input.readInt(this.iEntryShow, 19, false);
      this.strRectangeThemeCoverUrl = input.readString(20, false);
      this.iSortType = input.readInt(this.iSortType, 21, false);
   }

   @Override
   public void writeTo(JceWriter output) {
      // Tag numbers here must match readFrom. Renumbering or reordering one side without the other
      // would put values into the wrong fields.
      output.writeLong(this.uThemeId, 0);
      // A null string is omitted rather than written, so the reader sees tag 1 as absent.
      if (this.strThemeName != null) {
         output.writeString(this.strThemeName, 1);
      }

      if (this.strThemeCoverUrl != null) {
         output.writeString(this.strThemeCoverUrl, 2);
      }

      output.writeLong(this.uTimestamp, 3);
      if (this.stAnimationEffect != null) {
         output.writeStruct(this.stAnimationEffect, 4);
      }

      if (this.stLyricEffect != null) {
         output.writeStruct(this.stLyricEffect, 5);
      }

      if (this.stCaptionEffect != null) {
         output.writeStruct(this.stCaptionEffect, 6);
      }

      if (this.stThemeDevRequire != null) {
         output.writeStruct(this.stThemeDevRequire, 7);
      }

      if (this.mapExt != null) {
         output.writeMap(this.mapExt, 8);
      }

      // iExpose is written even when it is 0, so tag 9 is always present in the output.
      output.writeInt(this.iExpose, 9);
      if (this.stRevenueRequire != null) {
         output.writeStruct(this.stRevenueRequire, 10);
      }

      if (this.stCornerMarkInfo != null) {
         output.writeStruct(this.stCornerMarkInfo, 11);
      }

      if (this.strDemoVideoUrl != null) {
         output.writeString(this.strDemoVideoUrl, 12);
      }

      output.writeLong(this.uAssetCntLmt, 13);
      if (this.stSpectrumEffect != null) {
         output.writeStruct(this.stSpectrumEffect, 14);
      }

      if (this.stNoteEffect != null) {
         output.writeStruct(this.stNoteEffect, 15);
      }

      // Tags 16 to 19 hold plain ints and are always written, whatever their value.
      output.writeInt(this.iNeedHeadPic, 16);
      output.writeInt(this.iType, 17);
      output.writeInt(this.iHotId, 18);
      output.writeInt(this.iEntryShow, 19);
      if (this.strRectangeThemeCoverUrl != null) {
         output.writeString(this.strRectangeThemeCoverUrl, 20);
      }

      output.writeInt(this.iSortType, 21);
   }
}
