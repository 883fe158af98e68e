/*
 * Carries a nested index object, an int result and a trace id at tags 0 to 2, and decodes the
 * index through a shared sample instance.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_mike_comm.MikeIndex;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUserMikeIndexRsp extends JceStruct {
   public MikeIndex stMikeIndex;
   public int iRet;
   public String strTraceId;
   public static MikeIndex cache_stMikeIndex;
   public static int cache_iRet = 0;

   public GetUserMikeIndexRsp() {
      this.stMikeIndex = null;
      this.iRet = 0;
      this.strTraceId = "";
   }

   @Override
   public void readFrom(JceInputStream in) {
      // The stream builds the index object from the static sample's type, and the cast matches
      // that sample's class.
      this.stMikeIndex = (MikeIndex)in.read(cache_stMikeIndex, 0, false);
      this.iRet = in.read(this.iRet, 1, false);
      this.strTraceId = in.readString(2, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      if (this.stMikeIndex != null) {
         out.write(this.stMikeIndex, 0);
      }

      // The result code is written every time, while the index and the trace id are written only
      // when not null.
      out.write(this.iRet, 1);
      if (this.strTraceId != null) {
         out.write(this.strTraceId, 2);
      }

   }

   public GetUserMikeIndexRsp(MikeIndex stMikeIndex, int iRet, String strTraceId) {
      this.stMikeIndex = stMikeIndex;
      this.iRet = iRet;
      this.strTraceId = strTraceId;
   }

   static {
      // A single MikeIndex is built once as the decoding template, and readFrom only reads it and
      // never changes it.
      cache_stMikeIndex = new MikeIndex();
   }
}
