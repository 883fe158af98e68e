/*
 * Wraps one message string as a JCE response struct under tag 0. The tag is optional on read and
 * skipped on write when the string is null.
 */
package com.lordaren.rif.proto_audience_callback;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommonAudienceCBUserDelBySvrRsp extends JceStruct {
   public String strMsg = "";

   public CommonAudienceCBUserDelBySvrRsp() {
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      if (this.strMsg != null) {
         jceOutputStream.writeString(this.strMsg, 0);
      }

   }

   public CommonAudienceCBUserDelBySvrRsp(String strMsg) {
      this.strMsg = strMsg;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.strMsg = jceInputStream.readString(0, false);
   }
}
