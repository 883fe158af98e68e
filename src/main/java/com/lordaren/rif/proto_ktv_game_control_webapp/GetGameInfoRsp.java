/*
 * Returns a game's GameInfo at tag 0 and a trace ID at tag 1, in the same layout as
 * CreateKtvGameRsp.
 */
package com.lordaren.rif.proto_ktv_game_control_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_ktv_game_control_comm.GameInfo;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetGameInfoRsp extends JceStruct {
   public GameInfo stGameInfo = null;
   public String strTraceId = "";
   public static GameInfo cache_stGameInfo = new GameInfo();

   public GetGameInfoRsp() {
   }

   public void readFrom(JceInputStream _os) {
      // The static GameInfo sample is passed to the reader so that it can decode the nested
      // structure at tag 0.
      this.stGameInfo = (GameInfo)_os.read((JceStruct)cache_stGameInfo, 0, false);
      this.strTraceId = _os.readString(1, false);
   }

   /**
    * When stGameInfo is null, tag 0 is omitted and only the trace ID is written.
    */
   public void writeTo(JceOutputStream _os) {
      if (this.stGameInfo != null) {
         _os.write((JceStruct)this.stGameInfo, 0);
      }

      if (this.strTraceId != null) {
         _os.write(this.strTraceId, 1);
      }

   }

   public GetGameInfoRsp(GameInfo stGameInfo, String strTraceId) {
      this.stGameInfo = stGameInfo;
      this.strTraceId = strTraceId;
   }
}
