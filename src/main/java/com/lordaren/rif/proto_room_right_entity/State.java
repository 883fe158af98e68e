/*
 * Describes one state entry: platform id, numeric id, name, bit position and people limit under
 * Jce tags 0 to 4. Its layout matches Character tag for tag. It is the value type of
 * CmemAllStateConf's map and the changeState of StateChangeConf.
 */
package com.lordaren.rif.proto_room_right_entity;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class State extends JceStruct {
   public static int cache_emPlatformId;
   public int emPlatformId = 0;
   public long uiStateId = 0;
   public String strStateName = "";
   public long lBitPos = 0;
   public long lPeopleLimit = 0;

   public State() {
   }

   @Override
   public void readFrom(JceInputStream _os) {
      this.emPlatformId = _os.read(this.emPlatformId, 0, false);
      this.uiStateId = _os.read(this.uiStateId, 1, false);
      // The name is read as an optional string. The numeric tags around it keep their current
      // values as defaults when missing.
      this.strStateName = _os.readString(2, false);
      this.lBitPos = _os.read(this.lBitPos, 3, false);
      this.lPeopleLimit = _os.read(this.lPeopleLimit, 4, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      // All four numeric fields are written even when zero. Only a null name drops tag 2.
      _os.write(this.emPlatformId, 0);
      _os.write(this.uiStateId, 1);
      if (null != this.strStateName) {
         _os.write(this.strStateName, 2);
      }

      _os.write(this.lBitPos, 3);
      _os.write(this.lPeopleLimit, 4);
   }

   public State(int emPlatformId, long uiStateId, String strStateName, long lBitPos, long lPeopleLimit) {
      this.emPlatformId = emPlatformId;
      this.uiStateId = uiStateId;
      this.strStateName = strStateName;
      this.lBitPos = lBitPos;
      this.lPeopleLimit = lPeopleLimit;
   }
}
