/*
 * Holds a live type and a room type as two int fields of a JCE struct, at tags 0 and 1.
 */
package com.lordaren.rif.proto_public_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PlatformConfigItem extends JceStruct {
   public int emLiveType = 0;
   public int emRoomType = 0;
   public static int cache_emLiveType;
   public static int cache_emRoomType;

   public PlatformConfigItem() {
   }

   public PlatformConfigItem(int emLiveType, int emRoomType) {
      this.emLiveType = emLiveType;
      this.emRoomType = emRoomType;
   }

   @Override
   public void readFrom(JceInputStream input) {
      // These tags must stay in step with writeTo. Each read passes the field's current value and
      // false, so both tags are optional.
      this.emLiveType = input.read(this.emLiveType, 0, false);
      this.emRoomType = input.read(this.emRoomType, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.emLiveType, 0);
      output.write(this.emRoomType, 1);
   }
}
