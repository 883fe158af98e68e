/*
 * Carries a single int count at tag 0 and is the tag 1 member of GetPlayInfoRsp.
 */
package com.lordaren.rif.proto_ktv_game_control_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SongListInfo extends JceStruct {
   public int iCount = 0;

   public SongListInfo() {
   }

   public void readFrom(JceInputStream _os) {
      this.iCount = _os.read(this.iCount, 0, false);
   }

   /**
    * Being an int, iCount is always written, so even a count of zero appears under tag 0.
    */
   public void writeTo(JceOutputStream _os) {
      _os.write(this.iCount, 0);
   }

   public SongListInfo(int iCount) {
      this.iCount = iCount;
   }
}
