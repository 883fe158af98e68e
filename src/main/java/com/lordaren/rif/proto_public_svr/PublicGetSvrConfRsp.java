/*
 * Response struct with two JSON config strings: strJsonConf at tag 0 and strDefaultJsonConf at tag
 * 1.
 */
package com.lordaren.rif.proto_public_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PublicGetSvrConfRsp extends JceStruct {
   public String strJsonConf = "";
   public String strDefaultJsonConf = "";

   public PublicGetSvrConfRsp() {
   }

   public PublicGetSvrConfRsp(String strJsonConf, String strDefaultJsonConf) {
      this.strJsonConf = strJsonConf;
      this.strDefaultJsonConf = strDefaultJsonConf;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.strJsonConf = input.readString(0, false);
      this.strDefaultJsonConf = input.readString(1, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      // Each string is written only when non-null, and a null one leaves its tag out. Both fields
      // start as empty strings, so a default instance writes both tags.
      if (this.strJsonConf != null) {
         output.write(this.strJsonConf, 0);
      }

      if (this.strDefaultJsonConf != null) {
         output.write(this.strDefaultJsonConf, 1);
      }
   }
}
