/*
 * Request with a single platform id, always written as JCE tag 0; readFrom reads tag 0 and keeps
 * the existing value if the stream lacks it.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommGetOperationPlayListReq extends JceStruct {
   public static int cache_emPlatformId;
   public int emPlatformId;

   public LiveCommGetOperationPlayListReq() {
      this.emPlatformId = 0;
   }

   public LiveCommGetOperationPlayListReq(int emPlatformId) {
      this.emPlatformId = 0;
      this.emPlatformId = emPlatformId;
   }

   @Override
   public void readFrom(JceInputStream in) {
      this.emPlatformId = in.read(this.emPlatformId, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      out.write(this.emPlatformId, 0);
   }
}
