/*
 * Wraps a list of RoomCharacterItem entries under Jce tag 0. The list is written only when
 * non-null and decoded as an optional tag.
 */
package com.lordaren.rif.proto_room_right_entity;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemUserCharacterRoomList extends JceStruct {
   public static ArrayList<RoomCharacterItem> cache_vctItems;
   public ArrayList<RoomCharacterItem> vctItems = null;

   public CmemUserCharacterRoomList() {
   }

   @Override
   public void readFrom(JceInputStream _os) {
      this.vctItems = (ArrayList)_os.read(cache_vctItems, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      if (null != this.vctItems) {
         _os.write(this.vctItems, 0);
      }

   }

   public CmemUserCharacterRoomList(ArrayList<RoomCharacterItem> vctItems) {
      this.vctItems = vctItems;
   }

   static {
      // The template list holds one blank RoomCharacterItem so the reader knows the element type.
      // It is shared by every instance, because it is static and built once at class load.
      cache_vctItems = new ArrayList();
      RoomCharacterItem item = new RoomCharacterItem();
      cache_vctItems.add(item);
   }
}
