/*
 * Pairs a platform id at tag 0 with a list of PlatformConfigItem entries at tag 1 in a JCE struct.
 * readFrom decodes the id first and then the list, using the same tags that writeTo emits. The id
 * is always written, but the list only when it is non-null.
 */
package com.lordaren.rif.proto_public_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class PlatformConfig extends JceStruct {
   public int emPlatformId = 0;
   public ArrayList<com.lordaren.rif.proto_public_svr.PlatformConfigItem> vctConf;
   public static int cache_emPlatformId;
   /**
    * Sample list for decoding tag 1; the static block adds one default PlatformConfigItem to it.
    */
   public static ArrayList<com.lordaren.rif.proto_public_svr.PlatformConfigItem> cache_vctConf = new ArrayList<>();

   public PlatformConfig() {
      this.vctConf = null;
   }

   public PlatformConfig(int emPlatformId, ArrayList<com.lordaren.rif.proto_public_svr.PlatformConfigItem> vctConf) {
      this.emPlatformId = emPlatformId;
      this.vctConf = vctConf;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.emPlatformId = input.read(this.emPlatformId, 0, false);
      this.vctConf = (ArrayList<com.lordaren.rif.proto_public_svr.PlatformConfigItem>)input.read(cache_vctConf, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.emPlatformId, 0);
      if (this.vctConf != null) {
         output.write(this.vctConf, 1);
      }
   }

   static {
      cache_vctConf.add(new com.lordaren.rif.proto_public_svr.PlatformConfigItem());
   }
}
