/*
 * Describes one room user by show id, user id and previous session id at tags 0, 1 and 2. It is
 * the list element type in both the report struct and the session detail struct.
 */
package com.lordaren.rif.proto_game_center_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterRoomSimpleUser extends JceStruct {
   public String strShowId = "";
   public long lUserId = 0L;
   public String strPreSessionId = "";

   @Override
   public void readFrom(JceInputStream in) {
      this.strShowId = in.readString(0, false);
      this.lUserId = in.read(this.lUserId, 1, false);
      this.strPreSessionId = in.readString(2, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      // Either string is skipped when null, while the user id at tag 1 is always written.
      if (null != this.strShowId) {
         out.write(this.strShowId, 0);
      }

      out.write(this.lUserId, 1);
      if (null != this.strPreSessionId) {
         out.write(this.strPreSessionId, 2);
      }

   }

   public GameCenterRoomSimpleUser(String strShowId, long lUserId, String strPreSessionId) {
      this.strShowId = strShowId;
      this.lUserId = lUserId;
      this.strPreSessionId = strPreSessionId;
   }

   public GameCenterRoomSimpleUser() {
   }
}
