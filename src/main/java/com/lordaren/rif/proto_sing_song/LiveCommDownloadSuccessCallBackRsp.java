/*
 * Response holding one int result code, always written as JCE tag 0 and read back from the same
 * tag, keeping the current value when the tag is absent.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommDownloadSuccessCallBackRsp extends JceStruct {
   public int ret;
   
   public LiveCommDownloadSuccessCallBackRsp() {
      this.ret = 0;
   }

   public LiveCommDownloadSuccessCallBackRsp(int ret) {
      this.ret = 0;
      this.ret = ret;
   }

   @Override
   public void readFrom(JceInputStream in) {
      this.ret = in.read(this.ret, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      out.write(this.ret, 0);
   }
}
