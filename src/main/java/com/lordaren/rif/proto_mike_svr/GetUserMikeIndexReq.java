/*
 * Holds a room id, group id, long uid and business id for an index lookup, and encodes them at
 * tags 0 to 3.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUserMikeIndexReq extends JceStruct {
   public String strRoomId;
   public String strGroupId;
   public long lUid;
   public String strBusiness;

   public GetUserMikeIndexReq() {
      this.strRoomId = "";
      this.strGroupId = "";
      this.lUid = 0L;
      this.strBusiness = "";
   }

   @Override
   public void readFrom(JceInputStream in) {
      this.strRoomId = in.readString(0, false);
      this.strGroupId = in.readString(1, false);
      // The current uid is passed as the default, so 0 remains when tag 2 is not present.
      this.lUid = in.read(this.lUid, 2, false);
      this.strBusiness = in.readString(3, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      if (this.strRoomId != null) {
         out.write(this.strRoomId, 0);
      }

      if (this.strGroupId != null) {
         out.write(this.strGroupId, 1);
      }

      // The long uid is always written because a primitive can't be null, even when it is 0.
      out.write(this.lUid, 2);
      if (this.strBusiness != null) {
         out.write(this.strBusiness, 3);
      }

   }

   public GetUserMikeIndexReq(String strRoomId, String strGroupId, long lUid, String strBusiness) {
      this.strRoomId = strRoomId;
      this.strGroupId = strGroupId;
      this.lUid = lUid;
      this.strBusiness = strBusiness;
   }
}
