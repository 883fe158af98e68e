/*
 * Holds a single platform id as a JCE struct, written and read as an int under tag 0.
 */
package com.lordaren.rif.proto_public_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AppConfigItem extends JceStruct {
   public int emPlatformId = 0;
   public static int cache_emPlatformId;

   public AppConfigItem() {
   }

   public AppConfigItem(int emPlatformId) {
      this.emPlatformId = emPlatformId;
   }

   @Override
   public void readFrom(JceInputStream input) {
      // Passes the current value and false, so tag 0 is treated as optional for this read.
      this.emPlatformId = input.read(this.emPlatformId, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.emPlatformId, 0);
   }
}
