/*
 * Asks for heartbeat data for many users at once: a platform id, a list of user ids and a long
 * mask, serialized as JCE tags 0, 1 and 2. A null id list leaves tag 1 out of the output, while
 * the platform id and the mask are always written.
 */
package com.lordaren.rif.proto_audience;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

/** 批量查询用户心跳
 */
public final class CommonAudienceBatchQueryUserHeartbeatReq extends JceStruct {
   public static int cache_emPlatformId;
   public static ArrayList<Long> cache_vctUids = new ArrayList<>();
   public int emPlatformId = 0;
   public ArrayList<Long> vctUids = null;
   public long lExtraMask = 0L;

   public CommonAudienceBatchQueryUserHeartbeatReq() {
   }

   public CommonAudienceBatchQueryUserHeartbeatReq(int emPlatformId, ArrayList<Long> vctUids, long lExtraMask) {
      this.emPlatformId = emPlatformId;
      this.vctUids = vctUids;
      this.lExtraMask = lExtraMask;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
      // The shared prototype list supplies the element type for decoding tag 1.
      this.vctUids = (ArrayList<Long>)jceInputStream.read(cache_vctUids, 1, false);
      this.lExtraMask = jceInputStream.read(this.lExtraMask, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.write(this.emPlatformId, 0);
      if (this.vctUids != null) {
         jceOutputStream.write(this.vctUids, 1);
      }

      jceOutputStream.write(this.lExtraMask, 2);
   }

   static {
      // One placeholder Long lets the stream see the element type; it is not a real user id.
      cache_vctUids.add(0L);
   }
}
