/*
 * Response struct holding a return code at tag 0, an error message at tag 1 and a response JSON
 * string at tag 2.
 */
package com.lordaren.rif.proto_public_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PublicHttpWrapperRsp extends JceStruct {
   public int iRet = 0;
   public String strErrMsg = "";
   public String strRspJson = "";

   public PublicHttpWrapperRsp() {
   }

   public PublicHttpWrapperRsp(int iRet, String strErrMsg, String strRspJson) {
      this.iRet = iRet;
      this.strErrMsg = strErrMsg;
      this.strRspJson = strRspJson;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.iRet = input.read(this.iRet, 0, false);
      this.strErrMsg = input.readString(1, false);
      this.strRspJson = input.readString(2, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      // The int code is always written, the two strings only when non-null. These tag numbers must
      // match the ones readFrom uses.
      output.write(this.iRet, 0);
      if (this.strErrMsg != null) {
         output.write(this.strErrMsg, 1);
      }

      if (this.strRspJson != null) {
         output.write(this.strRspJson, 2);
      }
   }
}
