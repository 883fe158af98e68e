/*
 * Holds a create-game response, a GameInfo plus a trace id, as a JCE struct whose writeTo and
 * readFrom agree on tags 0 and 10. Either reference field is left out of the output when it is
 * null.
 */
package com.lordaren.rif.proto_business_game_proxy_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_business_game_proxy_comm.GameInfo;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CreateGameRsp extends JceStruct {
   public GameInfo stGameInfo = null;
   public String strTraceId = "";
   public static GameInfo cache_stGameInfo;

   public CreateGameRsp() {
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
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
      // A fresh GameInfo serves as the template passed to read for tag 0, and every instance of
      // this class shares it.
      cache_stGameInfo = new GameInfo();
   }

   public CreateGameRsp(GameInfo stGameInfo, String strTraceId) {
      this.stGameInfo = stGameInfo;
      this.strTraceId = strTraceId;
   }
}
