/*
 * Carries a service name, a local service name and a timeout in milliseconds as a JCE struct at
 * tags 0, 1 and 2. The two names are written only when they are not null. The timeout is always
 * written and defaults to 0.
 */
package com.lordaren.rif.proto_callback;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MsParam extends JceStruct {
   public String strServiceName = "";
   public String strLocalServiceName = "";
   public int iTimeoutMs = 0;

   public MsParam() {
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.strServiceName = jceInputStream.readString(0, false);
      this.strLocalServiceName = jceInputStream.readString(1, false);
      this.iTimeoutMs = jceInputStream.read(this.iTimeoutMs, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      if (this.strServiceName != null) {
         jceOutputStream.write(this.strServiceName, 0);
      }

      if (this.strLocalServiceName != null) {
         jceOutputStream.write(this.strLocalServiceName, 1);
      }

      // Written even when zero, so tag 2 is present in every output of this method.
      jceOutputStream.write(this.iTimeoutMs, 2);
   }

   public MsParam(String strServiceName, String strLocalServiceName, int iTimeoutMs) {
      this.strServiceName = strServiceName;
      this.strLocalServiceName = strLocalServiceName;
      this.iTimeoutMs = iTimeoutMs;
   }
}
