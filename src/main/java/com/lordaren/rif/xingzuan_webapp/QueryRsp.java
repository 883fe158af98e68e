package com.lordaren.rif.xingzuan_webapp;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

public final class QueryRsp extends JceStruct {
   public static int cache_result;
   public long num;
   public int result;

   public QueryRsp() {
      this.result = 0;
      this.num = 0;
   }

   @Override
   public void readFrom(c_2 input) {
      this.result = input.e(this.result, 0, false);
      this.num = input.f(this.num, 1, false);
   }

   @Override
   public void writeTo(d_2 output) {
      output.i(this.result, 0);
      output.j(this.num, 1);
   }

   public QueryRsp(int result, long num) {
      this.result = result;
      this.num = num;
   }
}
