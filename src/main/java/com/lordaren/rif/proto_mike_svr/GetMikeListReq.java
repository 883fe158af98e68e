/*
 * Holds the room, show, group and business ids for a list request, and writes them as tags 0 to 3.
 * readFrom reads the same tags back as optional strings, in the same order.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetMikeListReq extends JceStruct {
   public String strRoomId;
   public String strShowId;
   public String strGroupId;
   public String strBusiness;

   /**
    * Empty strings rather than null keep all four tags in the output unless a caller clears a
    * field.
    */
   public GetMikeListReq() {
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
    * Each null field is dropped from the output and is not written as an empty value.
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

   public GetMikeListReq(String strRoomId, String strShowId, String strGroupId, String strBusiness) {
      this.strRoomId = strRoomId;
      this.strShowId = strShowId;
      this.strGroupId = strGroupId;
      this.strBusiness = strBusiness;
   }
}
