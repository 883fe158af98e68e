/*
 * Request struct carrying a source server name as a string under tag 0.
 */
package com.lordaren.rif.proto_public_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PublicGetSvrConfReq extends JceStruct {
   public String strSourceSvrName;

   public PublicGetSvrConfReq() {
      // Sets the name to an empty string rather than null, so writeTo still emits tag 0 for a
      // default instance.
      this.strSourceSvrName = "";
   }

   public PublicGetSvrConfReq(String strSourceSvrName) {
      this.strSourceSvrName = strSourceSvrName;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.strSourceSvrName = input.readString(0, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      if (this.strSourceSvrName != null) {
         output.write(this.strSourceSvrName, 0);
      }
   }
}
