/*
 * Holds a request naming a room, show, group, uid and mike id, plus an optional byte-array map and
 * a business id, encoded at tags 0 to 6. writeTo checks each field for null and skips it when
 * null, and readFrom reads every tag as optional. Both methods must keep the same order and the
 * same tag numbers.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetOperationOptionReq extends JceStruct {
   public String strRoomId;
   public String strShowId;
   public String strGroupId;
   public String strUid;
   public String strMikeId;
   public Map<String, byte[]> mapBizData;
   public String strBusiness;
   public static Map<String, byte[]> cache_mapBizData;

   /**
    * All strings start empty and the map starts null, so a default instance writes tags 0 to 4 and
    * 6 but leaves out 5.
    */
   public GetOperationOptionReq() {
      this.strRoomId = "";
      this.strShowId = "";
      this.strGroupId = "";
      this.strUid = "";
      this.strMikeId = "";
      this.mapBizData = null;
      this.strBusiness = "";
   }

   @Override
   public void readFrom(JceInputStream in) {
      this.strRoomId = in.readString(0, false);
      this.strShowId = in.readString(1, false);
      this.strGroupId = in.readString(2, false);
      this.strUid = in.readString(3, false);
      this.strMikeId = in.readString(4, false);
      // The static cache map is only a sample for the stream, and the field takes whatever map the
      // stream returns for tag 5.
      this.mapBizData = (Map)in.read(cache_mapBizData, 5, false);
      this.strBusiness = in.readString(6, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      if (this.strRoomId != null) {
         out.write(this.strRoomId, 0);
      }

      if (this.strShowId != null) {
         out.write(this.strShowId, 1);
      }

      if (this.strGroupId != null) {
         out.write(this.strGroupId, 2);
      }

      if (this.strUid != null) {
         out.write(this.strUid, 3);
      }

      if (this.strMikeId != null) {
         out.write(this.strMikeId, 4);
      }

      // A null map is left out completely, and an empty map is still written because it is not
      // null.
      if (this.mapBizData != null) {
         out.write(this.mapBizData, 5);
      }

      if (this.strBusiness != null) {
         out.write(this.strBusiness, 6);
      }

   }

   public GetOperationOptionReq(String strRoomId, String strShowId, String strGroupId, String strUid, String strMikeId, Map<String, byte[]> mapBizData, String strBusiness) {
      this.strRoomId = strRoomId;
      this.strShowId = strShowId;
      this.strGroupId = strGroupId;
      this.strUid = strUid;
      this.strMikeId = strMikeId;
      this.mapBizData = mapBizData;
      this.strBusiness = strBusiness;
   }

   static {
      // The sample map gets a single entry so that both its key and value types are present for
      // decoding.
      cache_mapBizData = new HashMap<>();
      byte[] defaultValue = new byte[]{(byte)0};
      cache_mapBizData.put("", defaultValue);
   }
}
