/*
 * Holds a user id with an optional character detail and an optional state detail, and converts
 * them to and from the Jce tagged binary form. readFrom and writeTo use the same tags 0 to 2, so
 * the two methods must be changed together. The static cache objects are built once in the static
 * block and passed to the reader as type templates for the nested structs.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_room_right_entity.CmemCharacterDetail;
import com.lordaren.rif.proto_room_right_entity.CmemUserStateDetail;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UserInfo extends JceStruct {
   public static CmemCharacterDetail cache_characterDetail;
   public static CmemUserStateDetail cache_stateDetail;
   public long lUid = 0;
   public CmemCharacterDetail characterDetail = null;
   public CmemUserStateDetail stateDetail = null;

   public UserInfo() {
   }

   @Override
   public void readFrom(JceInputStream _os) {
      // Every tag is read as optional, and the current field value is passed as the default, so a
      // stream lacking tag 0 leaves lUid at 0.
      this.lUid = _os.read(this.lUid, 0, false);
      this.characterDetail = (CmemCharacterDetail)_os.read(cache_characterDetail, 1, false);
      this.stateDetail = (CmemUserStateDetail)_os.read(cache_stateDetail, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      // The id is written even when it is zero. The nested structs are written only when non-null,
      // so tags 1 and 2 may be absent from the output.
      _os.write(this.lUid, 0);
      if (null != this.characterDetail) {
         _os.write(this.characterDetail, 1);
      }

      if (null != this.stateDetail) {
         _os.write(this.stateDetail, 2);
      }

   }

   public UserInfo(long lUid, CmemCharacterDetail characterDetail, CmemUserStateDetail stateDetail) {
      this.lUid = lUid;
      this.characterDetail = characterDetail;
      this.stateDetail = stateDetail;
   }

   static {
      cache_characterDetail = new CmemCharacterDetail();
      cache_stateDetail = new CmemUserStateDetail();
   }
}
