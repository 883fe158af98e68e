/*
 * Returns the created game's GameInfo at tag 0 and a trace ID at tag 1.
 */
package com.lordaren.rif.proto_ktv_game_control_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_ktv_game_control_comm.GameInfo;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CreateKtvGameRsp extends JceStruct {
   public GameInfo stGameInfo = null;
   public String strTraceId = "";
   public static GameInfo cache_stGameInfo = new GameInfo();

   public CreateKtvGameRsp() {
   }

   public void readFrom(JceInputStream _os) {
      // The shared static GameInfo instance is handed to the reader as the sample for decoding the
      // nested structure at tag 0.
      this.stGameInfo = (GameInfo)_os.read((JceStruct)cache_stGameInfo, 0, false);
      this.strTraceId = _os.readString(1, false);
   }

   /**
    * A null GameInfo writes nothing for tag 0, so the output then holds only the trace ID.
    */
   public void writeTo(JceOutputStream _os) {
      if (this.stGameInfo != null) {
         _os.write((JceStruct)this.stGameInfo, 0);
      }

      if (this.strTraceId != null) {
         _os.write(this.strTraceId, 1);
      }

   }

   public CreateKtvGameRsp(GameInfo stGameInfo, String strTraceId) {
      this.stGameInfo = stGameInfo;
      this.strTraceId = strTraceId;
   }
}
