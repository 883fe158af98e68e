/*
 * Returns the int result of the delete call as JCE tag 0, which is read as optional and written
 * with no condition, so zero is still sent.
 */
package com.lordaren.rif.proto_audience;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommonAudienceDelRsp extends JceStruct {
   public int iRet = 0;

   public CommonAudienceDelRsp() {
   }

   public CommonAudienceDelRsp(int iRet) {
      this.iRet = iRet;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.iRet = jceInputStream.read(this.iRet, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.write(this.iRet, 0);
   }
}
