/*
 * Identifies one game by type, session id string and sequence id, encoded as JCE tags 0 to 2. The
 * two numeric fields are always written; only the session id can be missing from the output, when
 * it is null.
 */
package com.lordaren.rif.proto_game_center_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterCoreGameVO extends JceStruct {
   public int emGameType = 0;
   public String strGameSessionId = "";
   public long lSeqId = 0L;
   public static int cache_emGameType;

   @Override
   public void readFrom(JceInputStream _os) {
      this.emGameType = _os.read(this.emGameType, 0, false);
      this.strGameSessionId = _os.readString(1, false);
      // lSeqId is a long, so passing the current value selects the long overload of read for tag
      // 2.
      this.lSeqId = _os.read(this.lSeqId, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.emGameType, 0);
      if (this.strGameSessionId != null) {
         _os.write(this.strGameSessionId, 1);
      }

      _os.write(this.lSeqId, 2);
   }

   public GameCenterCoreGameVO() {
   }

   public GameCenterCoreGameVO(int emGameType, String strGameSessionId, long lSeqId) {
      this.emGameType = emGameType;
      this.strGameSessionId = strGameSessionId;
      this.lSeqId = lSeqId;
   }
}
