/*
 * Carries a room-statistics report request as a JCE struct: writeTo encodes three strings, an
 * audience count and an extension map under tags 0 to 4, and readFrom decodes the same tags in the
 * same order. Every field is optional on read, and writeTo leaves out any null reference field, so
 * the peer sees that tag as absent.
 */
package com.lordaren.rif.proto_audience_business_interact_rank_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ReportInteractRankGetRoomStatReq extends JceStruct {
   public String strRoomId = "";
   public String strShowId = "";
   public String strUid = "";
   public long lResAudienceNum = 0L;
   public Map<String, String> mapExt = null;
   /**
    * Shared type prototype handed to readObject for tag 4; its single sample entry, added in the
    * static block, lets the reader decode the value as a string-to-string map.
    */
   public static Map<String, String> cache_mapExt = new HashMap();

   public ReportInteractRankGetRoomStatReq() {
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.strRoomId = jceInputStream.readString(0, false);
      this.strShowId = jceInputStream.readString(1, false);
      this.strUid = jceInputStream.readString(2, false);
      // The field's current value is passed as the default, so a message without tag 3 leaves the
      // count as it was before the read.
      this.lResAudienceNum = jceInputStream.readLong(this.lResAudienceNum, 3, false);
      this.mapExt = (Map)jceInputStream.readObject(cache_mapExt, 4, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      if (this.strRoomId != null) {
         jceOutputStream.writeString(this.strRoomId, 0);
      }

      if (this.strShowId != null) {
         jceOutputStream.writeString(this.strShowId, 1);
      }

      if (this.strUid != null) {
         jceOutputStream.writeString(this.strUid, 2);
      }

      jceOutputStream.writeLong(this.lResAudienceNum, 3);
      if (this.mapExt != null) {
         jceOutputStream.writeMap(this.mapExt, 4);
      }

   }

   public ReportInteractRankGetRoomStatReq(String strRoomId, String strShowId, String strUid, long lResAudienceNum, Map<String, String> mapExt) {
      this.strRoomId = strRoomId;
      this.strShowId = strShowId;
      this.strUid = strUid;
      this.lResAudienceNum = lResAudienceNum;
      this.mapExt = mapExt;
   }

   static {
      cache_mapExt.put("", "");
   }
}
