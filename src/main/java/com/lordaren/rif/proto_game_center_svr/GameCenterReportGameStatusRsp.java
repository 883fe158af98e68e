/*
 * Answers a status report with a session id at tag 0 and a conflicting game type at tag 1.
 */
package com.lordaren.rif.proto_game_center_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterReportGameStatusRsp extends JceStruct {
   public String strGameSessionId = "";
   public int emConflictGameType = 0;
   public static int cache_emConflictGameType;

   @Override
   public void readFrom(JceInputStream in) {
      this.strGameSessionId = in.readString(0, false);
      this.emConflictGameType = in.read(this.emConflictGameType, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      // A null session id is skipped, so the message then carries only tag 1; the int at tag 1 is
      // written in every case.
      if (null != this.strGameSessionId) {
         out.write(this.strGameSessionId, 0);
      }

      out.write(this.emConflictGameType, 1);
   }

   public GameCenterReportGameStatusRsp(String strGameSessionId, int emConflictGameType) {
      this.strGameSessionId = strGameSessionId;
      this.emConflictGameType = emConflictGameType;
   }

   public GameCenterReportGameStatusRsp() {
   }
}
