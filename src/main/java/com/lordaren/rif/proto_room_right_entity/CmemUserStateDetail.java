/*
 * Stores three long values under Jce tags 0 to 2. All three are written unconditionally, so a
 * default instance encodes three zero tags. It appears directly in UserInfo and as the map value
 * type inside CmemUserState.
 */
package com.lordaren.rif.proto_room_right_entity;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemUserStateDetail extends JceStruct {
   public long lTimeLimit = 0;
   public long lSettingUser = 0;
   public long lOptTs = 0;

   public CmemUserStateDetail() {
   }

   @Override
   public void readFrom(JceInputStream _os) {
      // Each tag is optional, and the existing value (0 on a fresh instance) is the default when a
      // tag is missing.
      this.lTimeLimit = _os.read(this.lTimeLimit, 0, false);
      this.lSettingUser = _os.read(this.lSettingUser, 1, false);
      this.lOptTs = _os.read(this.lOptTs, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.lTimeLimit, 0);
      _os.write(this.lSettingUser, 1);
      _os.write(this.lOptTs, 2);
   }

   public CmemUserStateDetail(long lTimeLimit, long lSettingUser, long lOptTs) {
      this.lTimeLimit = lTimeLimit;
      this.lSettingUser = lSettingUser;
      this.lOptTs = lOptTs;
   }
}
