/*
 * Response holding an int result code at tag 0 and an error message string at tag 1.
 */
package com.lordaren.rif.proto_sing_song_hook;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommAfterMicroPhoneRsp extends JceStruct {
   public int iRet;
   public String strErrMsg;

   public LiveCommAfterMicroPhoneRsp() {
      this.iRet = 0;
      this.strErrMsg = "";
   }

   public LiveCommAfterMicroPhoneRsp(int iRet, String strErrMsg) {
      this.iRet = iRet;
      this.strErrMsg = strErrMsg;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.iRet = input.read(this.iRet, 0, false);
      this.strErrMsg = input.readString(1, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      // The code is always written, and the message only when it is non-null.
      output.write(this.iRet, 0);
      String text = this.strErrMsg;
      if (text != null) {
         output.write(text, 1);
      }
   }
}
