/*
 * Response to the add request, carrying a single int result code at JCE tag 0 that is read as
 * optional and always written.
 */
package com.lordaren.rif.proto_audience;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommonAudienceAddRsp extends JceStruct {
   public int iRet = 0;

   public CommonAudienceAddRsp() {
   }

   public CommonAudienceAddRsp(int iRet) {
      this.iRet = iRet;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.iRet = jceInputStream.read(this.iRet, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      // Zero is still written, since an int field has no null check.
      jceOutputStream.write(this.iRet, 0);
   }
}
