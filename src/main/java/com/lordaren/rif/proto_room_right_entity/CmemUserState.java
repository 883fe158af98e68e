/*
 * Pairs a long state bit with a map from long keys to CmemUserStateDetail records, serialized
 * under Jce tags 0 and 1. UserRoomRightStruct nests it at tag 3.
 */
package com.lordaren.rif.proto_room_right_entity;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemUserState extends JceStruct {
   public static Map<Long, CmemUserStateDetail> cache_stateDetail;
   public long StateBit = 0;
   public Map<Long, CmemUserStateDetail> stateDetail = null;

   public CmemUserState() {
   }

   @Override
   public void readFrom(JceInputStream _os) {
      // StateBit is read with its current value as the default, so a missing tag 0 leaves it at 0.
      this.StateBit = _os.read(this.StateBit, 0, false);
      this.stateDetail = (Map)_os.read(cache_stateDetail, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      // StateBit is written even when zero. The map is written only when non-null.
      _os.write(this.StateBit, 0);
      if (null != this.stateDetail) {
         _os.write(this.stateDetail, 1);
      }

   }

   public CmemUserState(long StateBit, Map<Long, CmemUserStateDetail> stateDetail) {
      this.StateBit = StateBit;
      this.stateDetail = stateDetail;
   }

   static {
      // One sample entry keyed 0L gives the reader the Long key and CmemUserStateDetail value
      // types for tag 1.
      cache_stateDetail = new HashMap();
      CmemUserStateDetail detail = new CmemUserStateDetail();
      cache_stateDetail.put(0L, detail);
   }
}
