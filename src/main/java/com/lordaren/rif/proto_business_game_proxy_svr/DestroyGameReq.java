/*
 * Encodes a destroy-game request as a JCE struct: the platform id is always written at tag 0, and
 * the game id string is written at tag 1 only when it is not null.
 */
package com.lordaren.rif.proto_business_game_proxy_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DestroyGameReq extends JceStruct {
   public int emPlatformId = 0;
   public String strGameID = "";
   public static int cache_emPlatformId;

   public DestroyGameReq() {
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
      this.strGameID = jceInputStream.readString(1, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.write(this.emPlatformId, 0);
      if (this.strGameID != null) {
         jceOutputStream.write(this.strGameID, 1);
      }

   }

   /**
    * Stores both arguments as given; passing a null game id makes writeTo omit tag 1.
    */
   public DestroyGameReq(int emPlatformId, String strGameID) {
      this.emPlatformId = emPlatformId;
      this.strGameID = strGameID;
   }
}
