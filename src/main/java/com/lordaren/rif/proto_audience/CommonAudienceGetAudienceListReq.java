/*
 * Requests one page of a room's audience: platform id, room id, page size and page number at JCE
 * tags 0 to 3. Unlike the other room requests it has no show id, so tag 2 holds the page size.
 */
package com.lordaren.rif.proto_audience;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommonAudienceGetAudienceListReq extends JceStruct {
   public static int cache_emPlatformId;
   public int emPlatformId = 0;
   public String strRoomId = "";
   public int pageSize = 0;
   public int pageNo = 0;

   public CommonAudienceGetAudienceListReq() {
   }

   public CommonAudienceGetAudienceListReq(int emPlatformId, String strRoomId, int pageSize, int pageNo) {
      this.emPlatformId = emPlatformId;
      this.strRoomId = strRoomId;
      this.pageSize = pageSize;
      this.pageNo = pageNo;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
      this.strRoomId = jceInputStream.readString(1, false);
      // Page size and page number are plain ints with zero defaults and no range check here; how
      // they are interpreted is left to the receiver.
      this.pageSize = jceInputStream.read(this.pageSize, 2, false);
      this.pageNo = jceInputStream.read(this.pageNo, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.write(this.emPlatformId, 0);
      if (this.strRoomId != null) {
         jceOutputStream.write(this.strRoomId, 1);
      }

      jceOutputStream.write(this.pageSize, 2);
      jceOutputStream.write(this.pageNo, 3);
   }
}
