/*
 * Returns a map from string keys to per-entry play results, each a GetPlayInfoRsp, together with a
 * trace ID, under tags 0 and 1.
 */
package com.lordaren.rif.proto_ktv_game_control_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetPlayInfoRsp extends JceStruct {
   public Map<String, GetPlayInfoRsp> mapPlayInfos = null;
   public String strTraceId = "";
   public static Map<String, GetPlayInfoRsp> cache_mapPlayInfos = new HashMap<>();

   public BatchGetPlayInfoRsp() {
   }

   public void readFrom(JceInputStream _os) {
      // The sample map pairs an empty key with a default-constructed GetPlayInfoRsp, so the reader
      // decodes each map value as that nested structure.
      this.mapPlayInfos = (Map)_os.read((Object)cache_mapPlayInfos, 0, false);
      this.strTraceId = _os.readString(1, false);
   }

   public void writeTo(JceOutputStream _os) {
      if (this.mapPlayInfos != null) {
         _os.write(this.mapPlayInfos, 0);
      }

      if (this.strTraceId != null) {
         _os.write(this.strTraceId, 1);
      }

   }

   public BatchGetPlayInfoRsp(Map<String, GetPlayInfoRsp> mapPlayInfos, String strTraceId) {
      this.mapPlayInfos = mapPlayInfos;
      this.strTraceId = strTraceId;
   }

   static {
      // Creating this instance runs GetPlayInfoRsp's static setup, so its own nested samples exist
      // before this class first reads.
      GetPlayInfoRsp rsp = new GetPlayInfoRsp();
      cache_mapPlayInfos.put("", rsp);
   }
}
