/*
 * Holds the room, show, group and business ids for a limit request, and serializes them as
 * optional strings at tags 0 to 3. writeTo and readFrom must agree on each field's tag.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetMikeLimitReq extends JceStruct {
   public String strRoomId;
   public String strShowId;
   public String strGroupId;
   public String strBusiness;

   /**
    * The default constructor uses empty strings, so an unfilled request still writes all four
    * tags.
    */
   public GetMikeLimitReq() {
      this.strRoomId = "";
      this.strShowId = "";
      this.strGroupId = "";
      this.strBusiness = "";
   }

   @Override
   public void readFrom(JceInputStream in) {
      this.strRoomId = in.readString(0, false);
      this.strShowId = in.readString(1, false);
      this.strGroupId = in.readString(2, false);
      this.strBusiness = in.readString(3, false);
   }

   /**
    * Null strings are skipped one by one, so any subset of the four tags may appear in the output.
    */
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

      if (this.strBusiness != null) {
         out.write(this.strBusiness, 3);
      }

   }

   public GetMikeLimitReq(String strRoomId, String strShowId, String strGroupId, String strBusiness) {
      this.strRoomId = strRoomId;
      this.strShowId = strShowId;
      this.strGroupId = strGroupId;
      this.strBusiness = strBusiness;
   }
}
