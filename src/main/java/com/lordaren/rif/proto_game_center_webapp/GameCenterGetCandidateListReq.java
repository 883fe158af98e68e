/*
 * Asks for candidates by carrying a platform id, a pass-back string and an extra game type as JCE
 * tags 0 to 2. The two ints are always written and read with the int overload, while the string is
 * the one field that can be left out.
 */
package com.lordaren.rif.proto_game_center_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterGetCandidateListReq extends JceStruct {
   public int emPlatformId = 0;
   public String strPassBack = "";
   public int emExtraGameType = 0;
   public static int cache_emPlatformId;
   public static int cache_emExtraGameType;

   @Override
   public void readFrom(JceInputStream _os) {
      this.emPlatformId = _os.read(this.emPlatformId, 0, false);
      // Tag 1 is the only one read with readString; writeTo skips that tag when strPassBack is
      // null, so a reader then finds it absent.
      this.strPassBack = _os.readString(1, false);
      this.emExtraGameType = _os.read(this.emExtraGameType, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.emPlatformId, 0);
      if (this.strPassBack != null) {
         _os.write(this.strPassBack, 1);
      }

      _os.write(this.emExtraGameType, 2);
   }

   public GameCenterGetCandidateListReq() {
   }

   public GameCenterGetCandidateListReq(int emPlatformId, String strPassBack, int emExtraGameType) {
      this.emPlatformId = emPlatformId;
      this.strPassBack = strPassBack;
      this.emExtraGameType = emExtraGameType;
   }
}
