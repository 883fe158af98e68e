/*
 * Response with one int result at JCE tag 0, always written, and read back with the current value
 * kept if the tag is absent.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommModifySettingsRsp extends JceStruct {
   public int iResult;

   public LiveCommModifySettingsRsp() {
      this.iResult = 0;
   }

   public LiveCommModifySettingsRsp(int iResult) {
      this.iResult = 0;
      this.iResult = iResult;
   }

   @Override
   public void readFrom(JceInputStream in) {
      this.iResult = in.read(this.iResult, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      out.write(this.iResult, 0);
   }
}
