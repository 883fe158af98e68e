package com.lordaren.rif.xingzuan_webapp;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

public final class QueryReq extends JceStruct {
   public long uPos;
   public String strSessionType;
   public String strPf;
   public String strSessionId;
   public String strPayToken;

   public QueryReq() {
      this.strSessionType = "";
      this.strPf = "";
      this.strSessionId = "";
      this.strPayToken = "";
      this.uPos = 0;
   }

   @Override
   public void readFrom(c_2 input) {
      this.strSessionType = input.y(0, false);
      this.strPf = input.y(1, false);
      this.strSessionId = input.y(2, false);
      this.strPayToken = input.y(3, false);
      this.uPos = input.f(this.uPos, 4, false);
   }

   @Override
   public void writeTo(d_2 output) {
      if (this.strSessionType != null) {
         output.m(this.strSessionType, 0);
      }

      if (this.strPf != null) {
         output.m(this.strPf, 1);
      }

      if (this.strSessionId != null) {
         output.m(this.strSessionId, 2);
      }

      if (this.strPayToken != null) {
         output.m(this.strPayToken, 3);
      }

      output.j(this.uPos, 4);
   }

   public QueryReq(String strSessionType, String strPf, String strSessionId, String strPayToken, long uPos) {
      this.strSessionType = strSessionType;
      this.strPf = strPf;
      this.strSessionId = strSessionId;
      this.strPayToken = strPayToken;
      this.uPos = uPos;
   }
}
