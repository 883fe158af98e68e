/*
 * Describes one banner as a JCE struct of two ints, four strings and an extension map under tags 0
 * through 6. writeTo always emits the two ints, and emits each string and the map only when they
 * are not null. readFrom reads the same tags in the same order, using cache_mapExt as the template
 * for the map.
 */
package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BannerInfo extends JceStruct {
   public int iConfId = 0;
   public String strTitle = "";
   public String strDesc = "";
   public String strPicUrl = "";
   public int jumpType = 0;
   public String strTarget = "";
   public Map<String, String> mapExt = null;
   public static int cache_jumpType;
   public static Map<String, String> cache_mapExt;

   public BannerInfo() {
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.iConfId = jceInputStream.read(this.iConfId, 0, false);
      this.strTitle = jceInputStream.readString(1, false);
      this.strDesc = jceInputStream.readString(2, false);
      this.strPicUrl = jceInputStream.readString(3, false);
      this.jumpType = jceInputStream.read(this.jumpType, 4, false);
      this.strTarget = jceInputStream.readString(5, false);
      this.mapExt = (Map)jceInputStream.read(cache_mapExt, 6, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      // With default values the output holds every tag except 6, because mapExt starts as null
      // while the strings start empty.
      jceOutputStream.write(this.iConfId, 0);
      if (this.strTitle != null) {
         jceOutputStream.write(this.strTitle, 1);
      }

      if (this.strDesc != null) {
         jceOutputStream.write(this.strDesc, 2);
      }

      if (this.strPicUrl != null) {
         jceOutputStream.write(this.strPicUrl, 3);
      }

      jceOutputStream.write(this.jumpType, 4);
      if (this.strTarget != null) {
         jceOutputStream.write(this.strTarget, 5);
      }

      if (this.mapExt != null) {
         jceOutputStream.write(this.mapExt, 6);
      }

   }

   static {
      // A single empty-string entry keeps the shared template map non-empty.
      cache_mapExt = new HashMap();
      cache_mapExt.put("", "");
   }

   /**
    * Every argument is stored as given, including the map reference itself.
    */
   public BannerInfo(int iConfId, String strTitle, String strDesc, String strPicUrl, int jumpType, String strTarget, Map<String, String> mapExt) {
      this.iConfId = iConfId;
      this.strTitle = strTitle;
      this.strDesc = strDesc;
      this.strPicUrl = strPicUrl;
      this.jumpType = jumpType;
      this.strTarget = strTarget;
      this.mapExt = mapExt;
   }
}
