/*
 * Stores three long values under Jce tags 0 to 2. All three are written unconditionally, so even a
 * default instance emits every tag with zero values. It is nested in UserInfo, UserRoomRightStruct
 * and RoomCharacterItem, so changing its tags affects all three.
 */
package com.lordaren.rif.proto_room_right_entity;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemCharacterDetail extends JceStruct {
   public long lCharacterMask = 0;
   public long uStartTime = 0;
   public long lSettingUser = 0;

   public CmemCharacterDetail() {
   }

   @Override
   public void readFrom(JceInputStream _os) {
      this.lCharacterMask = _os.read(this.lCharacterMask, 0, false);
      this.uStartTime = _os.read(this.uStartTime, 1, false);
      this.lSettingUser = _os.read(this.lSettingUser, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.lCharacterMask, 0);
      _os.write(this.uStartTime, 1);
      _os.write(this.lSettingUser, 2);
   }

   public CmemCharacterDetail(long lCharacterMask, long uStartTime, long lSettingUser) {
      this.lCharacterMask = lCharacterMask;
      this.uStartTime = uStartTime;
      this.lSettingUser = lSettingUser;
   }
}
