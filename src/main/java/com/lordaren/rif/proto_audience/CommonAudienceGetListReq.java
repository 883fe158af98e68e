/*
 * Names a platform, room and show for an online-audience list call, encoded as JCE tags 0 to 2; it
 * has the same layout as the check and clear requests.
 */
package com.lordaren.rif.proto_audience;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommonAudienceGetListReq extends JceStruct {
   public static int cache_emPlatformId;
   public int emPlatformId = 0;
   public String strRoomId = "";
   public String strShowId = "";

   public CommonAudienceGetListReq() {
   }

   public CommonAudienceGetListReq(int emPlatformId, String strRoomId, String strShowId) {
      this.emPlatformId = emPlatformId;
      this.strRoomId = strRoomId;
      this.strShowId = strShowId;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
      this.strRoomId = jceInputStream.readString(1, false);
      this.strShowId = jceInputStream.readString(2, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.write(this.emPlatformId, 0);
      // Each string is written only when non-null, so a reader may find tag 1 or tag 2 absent.
      if (this.strRoomId != null) {
         jceOutputStream.write(this.strRoomId, 1);
      }

      if (this.strShowId != null) {
         jceOutputStream.write(this.strShowId, 2);
      }
   }
}
