/*
 * Pairs an AudienceInfo with an active flag and moves the pair to and from a JCE stream under tags
 * 0 and 1, which both methods read and write in the same tag order.
 */
package com.lordaren.rif.proto_audience;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AudienceDetailInfo extends JceStruct {
   public static AudienceInfo cache_userInfo = new AudienceInfo();
   public AudienceInfo userInfo = null;
   public boolean bActive = true;

   public AudienceDetailInfo() {
   }

   public AudienceDetailInfo(AudienceInfo userInfo, boolean bActive) {
      this.userInfo = userInfo;
      this.bActive = bActive;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      // The shared static prototype tells the stream which struct type to decode for tag 0, and
      // the tag is read as optional.
      this.userInfo = (AudienceInfo)jceInputStream.read(cache_userInfo, 0, false);
      this.bActive = jceInputStream.read(this.bActive, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      if (this.userInfo != null) {
         jceOutputStream.write(this.userInfo, 0);
      }

      jceOutputStream.write(this.bActive, 1);
   }
}
