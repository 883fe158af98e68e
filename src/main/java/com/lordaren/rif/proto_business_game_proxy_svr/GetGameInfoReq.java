/*
 * Encodes a game-info lookup as a JCE struct: the platform id is always written at tag 0, and the
 * business room id is written at tag 1 only when it is not null.
 */
package com.lordaren.rif.proto_business_game_proxy_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetGameInfoReq extends JceStruct {
   public int emPlatformId = 0;
   public String strBizRoomID = "";
   public static int cache_emPlatformId;

   public GetGameInfoReq() {
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
      this.strBizRoomID = jceInputStream.readString(1, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.write(this.emPlatformId, 0);
      if (this.strBizRoomID != null) {
         jceOutputStream.write(this.strBizRoomID, 1);
      }

   }

   /**
    * The room id is kept as passed; if it is null, the output carries only tag 0.
    */
   public GetGameInfoReq(int emPlatformId, String strBizRoomID) {
      this.emPlatformId = emPlatformId;
      this.strBizRoomID = strBizRoomID;
   }
}
