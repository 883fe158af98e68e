/*
 * Request struct wrapping two int command codes and three strings (request JSON, request name and
 * command) at tags 0 through 4. writeTo always emits the two ints and skips any null string.
 * readFrom reads the same tags in the same order.
 */
package com.lordaren.rif.proto_public_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PublicHttpWrapperReq extends JceStruct {
   public int iQZAMainCmd = 0;
   public int iQZASubCmd = 0;
   public String strReqJson = "";
   public String strReqName = "";
   public String strCmd = "";

   public PublicHttpWrapperReq() {
   }

   public PublicHttpWrapperReq(int iQZAMainCmd, int iQZASubCmd, String strReqJson, String strReqName, String strCmd) {
      this.iQZAMainCmd = iQZAMainCmd;
      this.iQZASubCmd = iQZASubCmd;
      this.strReqJson = strReqJson;
      this.strReqName = strReqName;
      this.strCmd = strCmd;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.iQZAMainCmd = input.read(this.iQZAMainCmd, 0, false);
      this.iQZASubCmd = input.read(this.iQZASubCmd, 1, false);
      // The string tags are read with no supplied default, unlike the int fields, which pass their
      // current values.
      this.strReqJson = input.readString(2, false);
      this.strReqName = input.readString(3, false);
      this.strCmd = input.readString(4, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.iQZAMainCmd, 0);
      output.write(this.iQZASubCmd, 1);
      if (this.strReqJson != null) {
         output.write(this.strReqJson, 2);
      }

      if (this.strReqName != null) {
         output.write(this.strReqName, 3);
      }

      if (this.strCmd != null) {
         output.write(this.strCmd, 4);
      }
   }
}
