/*
 * Response with an int code at tag 0 and an error message at tag 1.
 */
package com.lordaren.rif.proto_sing_song_hook;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommAfterReportScoreRsp extends JceStruct {
   public int iRet;
   public String strErrMsg;

   public LiveCommAfterReportScoreRsp() {
      this.iRet = 0;
      this.strErrMsg = "";
   }

   public LiveCommAfterReportScoreRsp(int iRet, String strErrMsg) {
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
      // The code is always written, even when zero, and a null message leaves out tag 1.
      output.write(this.iRet, 0);
      String text = this.strErrMsg;
      if (text != null) {
         output.write(text, 1);
      }
   }
}
