/*
 * Pairs a protocol type number at tag 0 with a nested MsParam at tag 1 in a JCE struct. The nested
 * struct is written only when it is not null, and it is read back using the static cache_stMsParam
 * as its template.
 */
package com.lordaren.rif.proto_callback;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RpcParam extends JceStruct {
   public int emProtoType = 0;
   public MsParam stMsParam = null;
   public static int cache_emProtoType;
   public static MsParam cache_stMsParam;

   public RpcParam() {
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.emProtoType = jceInputStream.read(this.emProtoType, 0, false);
      this.stMsParam = (MsParam)jceInputStream.read(cache_stMsParam, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.write(this.emProtoType, 0);
      if (this.stMsParam != null) {
         jceOutputStream.write(this.stMsParam, 1);
      }

   }

   static {
      // An empty MsParam, with empty strings and a timeout of 0, acts as the shared template for
      // tag 1.
      cache_stMsParam = new MsParam();
   }

   public RpcParam(int emProtoType, MsParam stMsParam) {
      this.emProtoType = emProtoType;
      this.stMsParam = stMsParam;
   }
}
