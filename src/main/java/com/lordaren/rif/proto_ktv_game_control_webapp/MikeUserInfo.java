/*
 * Describes one user entry with a long lUid, an int iPos, a long lOnMikeTs and a string strMikeId
 * at tags 0 to 3.
 */
package com.lordaren.rif.proto_ktv_game_control_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MikeUserInfo extends JceStruct {
   public long lUid = 0L;
   public int iPos = 0;
   public long lOnMikeTs = 0L;
   public String strMikeId = "";

   public MikeUserInfo() {
   }

   /**
    * The types here must match writeTo tag by tag: tags 0 and 2 are longs, tag 1 is an int and tag
    * 3 a string.
    */
   public void readFrom(JceInputStream _os) {
      this.lUid = _os.read(this.lUid, 0, false);
      this.iPos = _os.read(this.iPos, 1, false);
      this.lOnMikeTs = _os.read(this.lOnMikeTs, 2, false);
      this.strMikeId = _os.readString(3, false);
   }

   /**
    * The three numeric fields are always written, and only strMikeId is skipped when null.
    */
   public void writeTo(JceOutputStream _os) {
      _os.write(this.lUid, 0);
      _os.write(this.iPos, 1);
      _os.write(this.lOnMikeTs, 2);
      if (this.strMikeId != null) {
         _os.write(this.strMikeId, 3);
      }

   }

   public MikeUserInfo(long lUid, int iPos, long lOnMikeTs, String strMikeId) {
      this.lUid = lUid;
      this.iPos = iPos;
      this.lOnMikeTs = lOnMikeTs;
      this.strMikeId = strMikeId;
   }
}
