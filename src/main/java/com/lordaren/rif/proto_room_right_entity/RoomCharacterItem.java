/*
 * Links a room id string to an optional CmemCharacterDetail, under Jce tags 0 and 1. Instances are
 * the elements of CmemUserCharacterRoomList.
 */
package com.lordaren.rif.proto_room_right_entity;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomCharacterItem extends JceStruct {
   public static CmemCharacterDetail cache_stCharacterDetail;
   public String strRoomId = "";
   public CmemCharacterDetail stCharacterDetail = null;

   public RoomCharacterItem() {
   }

   @Override
   public void readFrom(JceInputStream _os) {
      // The room id is read as an optional string. writeTo skips a null id, so output from an item
      // with a null id lacks tag 0.
      this.strRoomId = _os.readString(0, false);
      this.stCharacterDetail = (CmemCharacterDetail)_os.read(cache_stCharacterDetail, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      if (null != this.strRoomId) {
         _os.write(this.strRoomId, 0);
      }

      if (null != this.stCharacterDetail) {
         _os.write(this.stCharacterDetail, 1);
      }

   }

   public RoomCharacterItem(String strRoomId, CmemCharacterDetail stCharacterDetail) {
      this.strRoomId = strRoomId;
      this.stCharacterDetail = stCharacterDetail;
   }

   static {
      // The detail template is created once for the class and passed to the reader only to name
      // the nested type.
      cache_stCharacterDetail = new CmemCharacterDetail();
   }
}
