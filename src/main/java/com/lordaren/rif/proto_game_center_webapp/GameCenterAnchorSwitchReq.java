/*
 * Carries a request made of a platform id, a switch type and a boolean flag, encoded as JCE tags
 * 0, 1 and 2. writeTo writes all three fields in tag order and readFrom reads the same tags back,
 * so the two methods must change together when a field is added.
 */
package com.lordaren.rif.proto_game_center_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterAnchorSwitchReq extends JceStruct {
   public int emPlatformId = 0;
   public int emSwitchType = 0;
   public boolean bFlag = false;
   public static int cache_emPlatformId;
   public static int cache_emSwitchType;

   @Override
   public void readFrom(JceInputStream _os) {
      this.emPlatformId = _os.read(this.emPlatformId, 0, false);
      this.emSwitchType = _os.read(this.emSwitchType, 1, false);
      this.bFlag = _os.read(this.bFlag, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.emPlatformId, 0);
      _os.write(this.emSwitchType, 1);
      _os.write(this.bFlag, 2);
   }

   public GameCenterAnchorSwitchReq() {
   }

   public GameCenterAnchorSwitchReq(int emPlatformId, int emSwitchType, boolean bFlag) {
      this.emPlatformId = emPlatformId;
      this.emSwitchType = emSwitchType;
      this.bFlag = bFlag;
   }
}
