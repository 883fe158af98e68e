/*
 * Returns game info and a trace id as a JCE struct, using tags 0 and 10 for both writing and
 * reading; null fields are not written.
 */
package com.lordaren.rif.proto_business_game_proxy_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_business_game_proxy_comm.GameInfo;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetGameInfoRsp extends JceStruct {
   public GameInfo stGameInfo = null;
   public String strTraceId = "";
   public static GameInfo cache_stGameInfo;

   public GetGameInfoRsp() {
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      // cache_stGameInfo is used here only as the template for decoding tag 0.
      this.stGameInfo = (GameInfo)jceInputStream.read(cache_stGameInfo, 0, false);
      this.strTraceId = jceInputStream.readString(10, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      if (this.stGameInfo != null) {
         jceOutputStream.write(this.stGameInfo, 0);
      }

      if (this.strTraceId != null) {
         jceOutputStream.write(this.strTraceId, 10);
      }

   }

   static {
      cache_stGameInfo = new GameInfo();
   }

   /**
    * The GameInfo reference is stored, not copied, so later changes the caller makes to that
    * object appear in what writeTo emits.
    */
   public GetGameInfoRsp(GameInfo stGameInfo, String strTraceId) {
      this.stGameInfo = stGameInfo;
      this.strTraceId = strTraceId;
   }
}
