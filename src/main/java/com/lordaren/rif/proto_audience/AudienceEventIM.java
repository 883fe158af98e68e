/*
 * Wraps a single long count and serializes it as JCE tag 0, which is read as optional and always
 * written, zero included.
 */
package com.lordaren.rif.proto_audience;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AudienceEventIM extends JceStruct {
   public long lRealNum = 0L;

   public AudienceEventIM() {
   }

   public AudienceEventIM(long lRealNum) {
      this.lRealNum = lRealNum;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.lRealNum = jceInputStream.read(this.lRealNum, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      // Written with no condition, so a reader always finds tag 0.
      jceOutputStream.write(this.lRealNum, 0);
   }
}
