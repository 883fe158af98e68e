/*
 * Holds a request that names a room, show, group and business, plus an int operator code and an
 * optional byte-array map, and converts it to and from tagged fields. readFrom and writeTo use
 * tags 0 to 5 in the same order, so a new field needs the same fresh tag in both methods.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ClearMikeListReq extends JceStruct {
   public String strRoomId;
   public String strShowId;
   public String strGroupId;
   public int emClearOperator;
   public Map<String, byte[]> mapBizData;
   public String strBusiness;
   public static int cache_emClearOperator;
   public static Map<String, byte[]> cache_mapBizData;

   public ClearMikeListReq() {
      this.strRoomId = "";
      this.strShowId = "";
      this.strGroupId = "";
      this.emClearOperator = 0;
      this.mapBizData = null;
      this.strBusiness = "";
   }

   @Override
   public void readFrom(JceInputStream in) {
      this.strRoomId = in.readString(0, false);
      this.strShowId = in.readString(1, false);
      this.strGroupId = in.readString(2, false);
      // The current field value is passed as the default, so 0 from the no-argument constructor
      // remains if tag 3 is not read.
      this.emClearOperator = in.read(this.emClearOperator, 3, false);
      // The static cache map is only a type sample for the decoder, and the map assigned here
      // comes from the stream.
      this.mapBizData = (Map)in.read(cache_mapBizData, 4, false);
      this.strBusiness = in.readString(5, false);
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

      // A primitive int can't be null, so tag 3 is written every time, even when its value is 0.
      out.write(this.emClearOperator, 3);
      if (this.mapBizData != null) {
         out.write(this.mapBizData, 4);
      }

      if (this.strBusiness != null) {
         out.write(this.strBusiness, 5);
      }

   }

   public ClearMikeListReq(String strRoomId, String strShowId, String strGroupId, int emClearOperator, Map<String, byte[]> mapBizData, String strBusiness) {
      this.strRoomId = strRoomId;
      this.strShowId = strShowId;
      this.strGroupId = strGroupId;
      this.emClearOperator = emClearOperator;
      this.mapBizData = mapBizData;
      this.strBusiness = strBusiness;
   }

   static {
      // One entry gives the sample map a key and a byte-array value, so the decoder can tell its
      // element types.
      cache_mapBizData = new HashMap<>();
      byte[] defaultValue = new byte[]{(byte)0};
      cache_mapBizData.put("", defaultValue);
   }
}
