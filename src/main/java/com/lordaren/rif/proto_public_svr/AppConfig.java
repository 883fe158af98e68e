/*
 * Carries a list of per-platform config items as a JCE struct under tag 0. readFrom and writeTo
 * must use the same tag, and a null list is left out of the output rather than written.
 */
package com.lordaren.rif.proto_public_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class AppConfig extends JceStruct {
   public ArrayList<com.lordaren.rif.proto_public_svr.AppConfigItem> vctConf;
   /**
    * Sample list passed to input.read when decoding tag 0; the static block puts one default
    * AppConfigItem in it before any instance reads.
    */
   public static ArrayList<com.lordaren.rif.proto_public_svr.AppConfigItem> cache_vctConf = new ArrayList<>();

   public AppConfig() {
      this.vctConf = null;
   }

   public AppConfig(ArrayList<com.lordaren.rif.proto_public_svr.AppConfigItem> vctConf) {
      this.vctConf = vctConf;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.vctConf = (ArrayList<com.lordaren.rif.proto_public_svr.AppConfigItem>)input.read(cache_vctConf, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      if (this.vctConf != null) {
         output.write(this.vctConf, 0);
      }
   }

   static {
      cache_vctConf.add(new com.lordaren.rif.proto_public_svr.AppConfigItem());
   }
}
