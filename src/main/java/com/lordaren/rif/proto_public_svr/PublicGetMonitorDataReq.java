/*
 * Request struct with one flag, bResetData, sent as a boolean under tag 0; read and write both use
 * only that tag.
 */
package com.lordaren.rif.proto_public_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PublicGetMonitorDataReq extends JceStruct {
   /**
    * Stays false when the no-argument constructor is used.
    */
   public boolean bResetData = false;

   public PublicGetMonitorDataReq() {
   }

   public PublicGetMonitorDataReq(boolean bResetData) {
      this.bResetData = bResetData;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.bResetData = input.read(this.bResetData, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.bResetData, 0);
   }
}
