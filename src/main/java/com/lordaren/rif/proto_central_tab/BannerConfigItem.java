/*
 * Groups a list of BannerInfo entries with a start time and an end time as a JCE struct at tags 0,
 * 1 and 2. The list is written only when it is not null. The two longs are always written and are
 * 0 by default.
 */
package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BannerConfigItem extends JceStruct {
   public ArrayList<BannerInfo> banner = null;
   public long startTime = 0L;
   public long endTime = 0L;
   public static ArrayList<BannerInfo> cache_banner;

   public BannerConfigItem() {
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.banner = (ArrayList)jceInputStream.read(cache_banner, 0, false);
      this.startTime = jceInputStream.read(this.startTime, 1, false);
      this.endTime = jceInputStream.read(this.endTime, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      if (this.banner != null) {
         jceOutputStream.write(this.banner, 0);
      }

      jceOutputStream.write(this.startTime, 1);
      jceOutputStream.write(this.endTime, 2);
   }

   static {
      cache_banner = new ArrayList();
      BannerInfo info = new BannerInfo();
      cache_banner.add(info);
   }

   /**
    * Both times are stored exactly as passed, and nothing here compares them with each other.
    */
   public BannerConfigItem(ArrayList<BannerInfo> banner, long startTime, long endTime) {
      this.banner = banner;
      this.startTime = startTime;
      this.endTime = endTime;
   }
}
