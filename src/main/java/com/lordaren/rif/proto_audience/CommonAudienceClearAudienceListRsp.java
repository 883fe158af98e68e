/*
 * Holds the int result of the clear call at JCE tag 0; unlike the sibling responses the field is
 * named iRes, and it is always written.
 */
package com.lordaren.rif.proto_audience;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommonAudienceClearAudienceListRsp extends JceStruct {
   public int iRes = 0;

   public CommonAudienceClearAudienceListRsp() {
   }

   public CommonAudienceClearAudienceListRsp(int iRes) {
      this.iRes = iRes;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.iRes = jceInputStream.read(this.iRes, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.write(this.iRes, 0);
   }
}
