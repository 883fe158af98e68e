/*
 * Returns heartbeat entries keyed by user id as a map under JCE tag 0; the map is written only
 * when it is non-null, so a reader can find tag 0 missing.
 */
package com.lordaren.rif.proto_audience;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommonAudienceBatchQueryUserHeartbeatRsp extends JceStruct {
   public static Map<Long, CommonAudienceHeartbeatInfo> cache_mapUserHeartbeats = new HashMap<>();
   public Map<Long, CommonAudienceHeartbeatInfo> mapUserHeartbeats = null;

   public CommonAudienceBatchQueryUserHeartbeatRsp() {
   }

   public CommonAudienceBatchQueryUserHeartbeatRsp(Map<Long, CommonAudienceHeartbeatInfo> mapUserHeartbeats) {
      this.mapUserHeartbeats = mapUserHeartbeats;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      // Decoding uses the static map as the prototype for its key and value types.
      this.mapUserHeartbeats = (Map<Long, CommonAudienceHeartbeatInfo>)jceInputStream.read(cache_mapUserHeartbeats, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      if (this.mapUserHeartbeats != null) {
         jceOutputStream.write(this.mapUserHeartbeats, 0);
      }
   }

   static {
      // A single placeholder entry gives the prototype its Long key type and its
      // CommonAudienceHeartbeatInfo value type.
      cache_mapUserHeartbeats.put(0L, new CommonAudienceHeartbeatInfo());
   }
}
