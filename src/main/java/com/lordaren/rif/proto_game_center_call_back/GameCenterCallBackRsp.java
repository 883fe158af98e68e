/*
 * Holds a sequence id and a current status as JCE tags 0 and 1. Both are primitives, so writeTo
 * always emits both; readFrom reads them as optional and keeps the field's current value when a
 * tag is missing.
 */
package com.lordaren.rif.proto_game_center_call_back;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterCallBackRsp extends JceStruct {
   public long lSeqId = 0L;
   public int emCurStatus = 0;
   public static int cache_emCurStatus;

   @Override
   public void readFrom(JceInputStream in) {
      this.lSeqId = in.read(this.lSeqId, 0, false);
      this.emCurStatus = in.read(this.emCurStatus, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      out.write(this.lSeqId, 0);
      out.write(this.emCurStatus, 1);
   }

   public GameCenterCallBackRsp(long lSeqId, int emCurStatus) {
      this.lSeqId = lSeqId;
      this.emCurStatus = emCurStatus;
   }

   public GameCenterCallBackRsp() {
   }
}
