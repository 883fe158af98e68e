/*
 * Carries a list object, an int result and a trace id at tags 0 to 2 of the JceStruct encoding. A
 * static sample MikeList lets readFrom decode the nested structure.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_mike_comm.MikeList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetMikeListRsp extends JceStruct {
   public MikeList stMikeList;
   public int iRet;
   public String strTraceId;
   public static MikeList cache_stMikeList;
   public static int cache_iRet = 0;

   public GetMikeListRsp() {
      this.stMikeList = null;
      this.iRet = 0;
      this.strTraceId = "";
   }

   @Override
   public void readFrom(JceInputStream in) {
      // The stream is given the shared sample to pick the nested type, and the cast matches that
      // sample's class.
      this.stMikeList = (MikeList)in.read(cache_stMikeList, 0, false);
      this.iRet = in.read(this.iRet, 1, false);
      this.strTraceId = in.readString(2, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      if (this.stMikeList != null) {
         out.write(this.stMikeList, 0);
      }

      // The result code goes out even when it is 0, while the list is written only when it is not
      // null.
      out.write(this.iRet, 1);
      if (this.strTraceId != null) {
         out.write(this.strTraceId, 2);
      }

   }

   public GetMikeListRsp(MikeList stMikeList, int iRet, String strTraceId) {
      this.stMikeList = stMikeList;
      this.iRet = iRet;
      this.strTraceId = strTraceId;
   }

   static {
      // Built once per class, the sample is only a decoding template and holds no data of its own.
      cache_stMikeList = new MikeList();
   }
}
