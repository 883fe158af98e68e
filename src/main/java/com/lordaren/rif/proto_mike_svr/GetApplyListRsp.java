/*
 * Carries an apply list object at tag 0 and a trace id at tag 1, and encodes both as JceStruct
 * fields. readFrom decodes the list by passing a shared sample instance to the stream.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_mike_comm.ApplyMikeList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetApplyListRsp extends JceStruct {
   public ApplyMikeList stApplyList;
   public String strTraceId;
   public static ApplyMikeList cache_stApplyList;

   public GetApplyListRsp() {
      this.stApplyList = null;
      this.strTraceId = "";
   }

   @Override
   public void readFrom(JceInputStream in) {
      // The result is cast to ApplyMikeList because the stream returns it typed by the sample that
      // is passed in.
      this.stApplyList = (ApplyMikeList)in.read(cache_stApplyList, 0, false);
      this.strTraceId = in.readString(1, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      if (this.stApplyList != null) {
         out.write(this.stApplyList, 0);
      }

      if (this.strTraceId != null) {
         out.write(this.strTraceId, 1);
      }

   }

   public GetApplyListRsp(ApplyMikeList stApplyList, String strTraceId) {
      this.stApplyList = stApplyList;
      this.strTraceId = strTraceId;
   }

   static {
      // One sample instance is built once per class and shared by every readFrom call as the type
      // template.
      cache_stApplyList = new ApplyMikeList();
   }
}
