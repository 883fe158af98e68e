/*
 * Holds a single trace identifier string as a JCE response struct under tag 0; writeTo omits the
 * tag when the string is null, and readFrom treats it as optional.
 */
package com.lordaren.rif.proto_audience_business_interact_rank_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ReportInteractRankGetRoomStatRsp extends JceStruct {
   public String strTraceId = "";

   public ReportInteractRankGetRoomStatRsp() {
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      if (this.strTraceId != null) {
         jceOutputStream.writeString(this.strTraceId, 0);
      }

   }

   public ReportInteractRankGetRoomStatRsp(String strTraceId) {
      this.strTraceId = strTraceId;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.strTraceId = jceInputStream.readString(0, false);
   }
}
