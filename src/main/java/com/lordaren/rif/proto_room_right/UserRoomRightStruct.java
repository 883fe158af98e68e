/*
 * Carries two long values plus an optional character detail and an optional user state record,
 * serialized under Jce tags 0 to 3. Unlike UserInfo, tag 3 holds a CmemUserState (a state bit plus
 * a map of details) rather than a single CmemUserStateDetail. The two structs therefore cannot be
 * swapped on the wire, even though their field names overlap.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_room_right_entity.CmemCharacterDetail;
import com.lordaren.rif.proto_room_right_entity.CmemUserState;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UserRoomRightStruct extends JceStruct {
   public static CmemCharacterDetail cache_characterDetail;
   public static CmemUserState cache_stateDetail;
   public long lCharacterMask = 0;
   public long lStateMask = 0;
   public CmemCharacterDetail characterDetail = null;
   public CmemUserState stateDetail = null;

   public UserRoomRightStruct() {
   }

   @Override
   public void readFrom(JceInputStream _os) {
      this.lCharacterMask = _os.read(this.lCharacterMask, 0, false);
      this.lStateMask = _os.read(this.lStateMask, 1, false);
      // The cache objects are used here only as templates that tell the stream which struct type
      // to build for tags 2 and 3.
      this.characterDetail = (CmemCharacterDetail)_os.read(cache_characterDetail, 2, false);
      this.stateDetail = (CmemUserState)_os.read(cache_stateDetail, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      // Both longs are written unconditionally. With both nested objects null, the output holds
      // only tags 0 and 1, which readFrom still accepts because it reads every tag as optional.
      _os.write(this.lCharacterMask, 0);
      _os.write(this.lStateMask, 1);
      if (null != this.characterDetail) {
         _os.write(this.characterDetail, 2);
      }

      if (null != this.stateDetail) {
         _os.write(this.stateDetail, 3);
      }

   }

   public UserRoomRightStruct(long lCharacterMask, long lStateMask, CmemCharacterDetail characterDetail, CmemUserState stateDetail) {
      this.lCharacterMask = lCharacterMask;
      this.lStateMask = lStateMask;
      this.characterDetail = characterDetail;
      this.stateDetail = stateDetail;
   }

   static {
      cache_characterDetail = new CmemCharacterDetail();
      cache_stateDetail = new CmemUserState();
   }
}
