/*
 * Holds one enter-or-leave record for a room: platform, room and show ids, user id, enter and
 * leave times, head count after the action, action type, owner id and a timestamp. readFrom and
 * writeTo map these ten fields to JCE tags 0 to 9 in declaration order, so both methods must keep
 * the same tag for each field.
 */
package com.lordaren.rif.proto_audience;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/** 进出场流水
 */
public final class AudienceEnterAndExitRoomBill extends JceStruct {
   public static int cache_emPlatformId;
   public static int cache_roomActionType;
   public int emPlatformId = 0;
   public String strRoomId = "";
   public String strShowId = "";
   public long lUid = 0L;
   public long lEnterTime = 0L;
   public long lLeaveTime = 0L;
   public long lCurRoomPeopleNumAfterAction = 0L;
   public int roomActionType = 0;
   public long lRoomOwnerId = 0L;
   public long lTs = 0L;

   public AudienceEnterAndExitRoomBill() {
   }

   public AudienceEnterAndExitRoomBill(
      int emPlatformId,
      String strRoomId,
      String strShowId,
      long lUid,
      long lEnterTime,
      long lLeaveTime,
      long lCurRoomPeopleNumAfterAction,
      int roomActionType,
      long lRoomOwnerId,
      long lTs
   ) {
      this.emPlatformId = emPlatformId;
      this.strRoomId = strRoomId;
      this.strShowId = strShowId;
      this.lUid = lUid;
      this.lEnterTime = lEnterTime;
      this.lLeaveTime = lLeaveTime;
      this.lCurRoomPeopleNumAfterAction = lCurRoomPeopleNumAfterAction;
      this.roomActionType = roomActionType;
      this.lRoomOwnerId = lRoomOwnerId;
      this.lTs = lTs;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      // Every tag is read as optional, so a stream that lacks a tag does not fail the read; each
      // primitive read is given the current field value along with its tag.
      this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
      this.strRoomId = jceInputStream.readString(1, false);
      this.strShowId = jceInputStream.readString(2, false);
      this.lUid = jceInputStream.read(this.lUid, 3, false);
      this.lEnterTime = jceInputStream.read(this.lEnterTime, 4, false);
      this.lLeaveTime = jceInputStream.read(this.lLeaveTime, 5, false);
      this.lCurRoomPeopleNumAfterAction = jceInputStream.read(this.lCurRoomPeopleNumAfterAction, 6, false);
      this.roomActionType = jceInputStream.read(this.roomActionType, 7, false);
      this.lRoomOwnerId = jceInputStream.read(this.lRoomOwnerId, 8, false);
      this.lTs = jceInputStream.read(this.lTs, 9, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.write(this.emPlatformId, 0);
      // Null strings are skipped rather than written, so their tags are simply absent; the numeric
      // fields are always written, even when zero.
      if (this.strRoomId != null) {
         jceOutputStream.write(this.strRoomId, 1);
      }

      if (this.strShowId != null) {
         jceOutputStream.write(this.strShowId, 2);
      }

      // A new field has to take tag 10 or above in both methods, because reusing tags 0 to 9 would
      // make existing encoded data decode into the wrong fields.
      jceOutputStream.write(this.lUid, 3);
      jceOutputStream.write(this.lEnterTime, 4);
      jceOutputStream.write(this.lLeaveTime, 5);
      jceOutputStream.write(this.lCurRoomPeopleNumAfterAction, 6);
      jceOutputStream.write(this.roomActionType, 7);
      jceOutputStream.write(this.lRoomOwnerId, 8);
      jceOutputStream.write(this.lTs, 9);
   }
}
