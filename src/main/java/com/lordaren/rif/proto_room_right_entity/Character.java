/*
 * Describes one character entry: an int platform id, a numeric id, a name, a bit position and a
 * people limit, encoded with Jce tags 0 to 4. Its instances are nested in the change rules, in the
 * per-platform character map and in the StateChangeConf operator lists.
 */
package com.lordaren.rif.proto_room_right_entity;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class Character extends JceStruct {
   public static int cache_emPlatformId;
   public int emPlatformId = 0;
   public long uiCharacterId = 0;
   public String strCharacterName = "";
   public long lBitPos = 0;
   public long lPeopleLimit = 0;

   public Character() {
   }

   @Override
   public void readFrom(JceInputStream _os) {
      this.emPlatformId = _os.read(this.emPlatformId, 0, false);
      this.uiCharacterId = _os.read(this.uiCharacterId, 1, false);
      // The name is read as an optional string. Unlike the numeric fields, no default is passed
      // for it.
      this.strCharacterName = _os.readString(2, false);
      this.lBitPos = _os.read(this.lBitPos, 3, false);
      this.lPeopleLimit = _os.read(this.lPeopleLimit, 4, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      // Every numeric field is written even when zero. Only tag 2 can be missing from this class's
      // output, and only when the name is null.
      _os.write(this.emPlatformId, 0);
      _os.write(this.uiCharacterId, 1);
      if (null != this.strCharacterName) {
         _os.write(this.strCharacterName, 2);
      }

      _os.write(this.lBitPos, 3);
      _os.write(this.lPeopleLimit, 4);
   }

   public Character(int emPlatformId, long uiCharacterId, String strCharacterName, long lBitPos, long lPeopleLimit) {
      this.emPlatformId = emPlatformId;
      this.uiCharacterId = uiCharacterId;
      this.strCharacterName = strCharacterName;
      this.lBitPos = lBitPos;
      this.lPeopleLimit = lPeopleLimit;
   }
}
