/*
 * Wraps a list of BannerConfigItem entries at tag 0 of a JCE struct. The list is left out of the
 * output when it is null and is read back with the static cache_config as its template.
 */
package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BannerConfig extends JceStruct {
   public ArrayList<BannerConfigItem> config = null;
   public static ArrayList<BannerConfigItem> cache_config;

   public BannerConfig() {
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      if (this.config != null) {
         jceOutputStream.write(this.config, 0);
      }

   }

   static {
      // One default item is added so that the template list is not empty.
      cache_config = new ArrayList();
      BannerConfigItem item = new BannerConfigItem();
      cache_config.add(item);
   }

   public BannerConfig(ArrayList<BannerConfigItem> config) {
      this.config = config;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.config = (ArrayList)jceInputStream.read(cache_config, 0, false);
   }
}
