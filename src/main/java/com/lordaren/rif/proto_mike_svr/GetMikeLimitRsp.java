/*
 * Carries an int limit at tag 0 and a trace id at tag 1, and reads and writes them as JceStruct
 * fields.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetMikeLimitRsp extends JceStruct {
   public int iLimit;
   public String strTraceId;

   public GetMikeLimitRsp() {
      this.iLimit = 0;
      this.strTraceId = "";
   }

   @Override
   public void readFrom(JceInputStream in) {
      this.iLimit = in.read(this.iLimit, 0, false);
      this.strTraceId = in.readString(1, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      // The limit is written on every call, so a limit of 0 is still written as tag 0.
      out.write(this.iLimit, 0);
      if (this.strTraceId != null) {
         out.write(this.strTraceId, 1);
      }

   }

   public GetMikeLimitRsp(int iLimit, String strTraceId) {
      this.iLimit = iLimit;
      this.strTraceId = strTraceId;
   }
}
