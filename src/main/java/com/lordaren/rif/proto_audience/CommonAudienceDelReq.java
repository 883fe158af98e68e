/*
 * Request to remove a user from a room's audience: platform, room and show ids, the user and an
 * exit type, as JCE tags 0 to 4. It mirrors the add request's layout for tags 0 to 3, with the
 * exit type in place of the entry type at tag 4.
 */
package com.lordaren.rif.proto_audience;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommonAudienceDelReq extends JceStruct {
   public static int cache_emPlatformId;
   public static AudienceInfo cache_stUser = new AudienceInfo();
   public static int cache_emExitType = 0;
   public int emPlatformId = 0;
   public String strRoomId = "";
   public String strShowId = "";
   public AudienceInfo stUser = null;
   public int emExitType = 0;

   public CommonAudienceDelReq() {
   }

   public CommonAudienceDelReq(int emPlatformId, String strRoomId, String strShowId, AudienceInfo stUser, int emExitType) {
      this.emPlatformId = emPlatformId;
      this.strRoomId = strRoomId;
      this.strShowId = strShowId;
      this.stUser = stUser;
      this.emExitType = emExitType;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
      this.strRoomId = jceInputStream.readString(1, false);
      this.strShowId = jceInputStream.readString(2, false);
      // The shared static AudienceInfo acts as the decode prototype for tag 3.
      this.stUser = (AudienceInfo)jceInputStream.read(cache_stUser, 3, false);
      this.emExitType = jceInputStream.read(this.emExitType, 4, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.write(this.emPlatformId, 0);
      if (this.strRoomId != null) {
         jceOutputStream.write(this.strRoomId, 1);
      }

      if (this.strShowId != null) {
         jceOutputStream.write(this.strShowId, 2);
      }

      // A null user leaves tag 3 out entirely; the int exit type is written even when it is zero.
      if (this.stUser != null) {
         jceOutputStream.write(this.stUser, 3);
      }

      jceOutputStream.write(this.emExitType, 4);
   }
}
