/*
 * Response struct with three long counters at tags 0, 1 and 2, written and read in that order.
 * None is null-checked, since all three are primitives.
 */
package com.lordaren.rif.proto_public_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PublicGetMonitorDataRsp extends JceStruct {
   /**
    * Each counter starts at 0L, so a struct built with the no-argument constructor writes three
    * zeros.
    */
   public long lPanicCnt = 0L;
   public long lCost800PlusCnt = 0L;
   public long lGoRoutineCnt = 0L;

   public PublicGetMonitorDataRsp() {
   }

   public PublicGetMonitorDataRsp(long lPanicCnt, long lCost800PlusCnt, long lGoRoutineCnt) {
      this.lPanicCnt = lPanicCnt;
      this.lCost800PlusCnt = lCost800PlusCnt;
      this.lGoRoutineCnt = lGoRoutineCnt;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.lPanicCnt = input.read(this.lPanicCnt, 0, false);
      this.lCost800PlusCnt = input.read(this.lCost800PlusCnt, 1, false);
      this.lGoRoutineCnt = input.read(this.lGoRoutineCnt, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.lPanicCnt, 0);
      output.write(this.lCost800PlusCnt, 1);
      output.write(this.lGoRoutineCnt, 2);
   }
}
