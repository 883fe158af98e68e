/*
 * Two-field response with result at tag 0 and num at tag 1, read and written with matching tags.
 * Both fields start at 0 with the no-argument constructor.
 */
package com.lordaren.rif.xingzuan_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QueryBonusRsp extends JceStruct {
   public static int cache_result;
   public long num;
   public int result;

   public QueryBonusRsp() {
      this.result = 0;
      this.num = 0;
   }

   @Override
   public void readFrom(JceInputStream input) {
      // Each read passes the current field as the fallback, so a missing tag leaves the earlier
      // value in place.
      this.result = input.read(this.result, 0, false);
      this.num = input.read(this.num, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.result, 0);
      output.write(this.num, 1);
   }

   public QueryBonusRsp(int result, long num) {
      this.result = result;
      this.num = num;
   }
}
