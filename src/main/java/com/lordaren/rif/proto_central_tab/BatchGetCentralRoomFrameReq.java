/*
 * Asks for room frames for several rooms. Tag 0 holds the app id and is always written; tag 1
 * holds the list of room id strings and is skipped when the list is null. readFrom reads the same
 * tags back, with cache_vctStrRoomIds giving the list template.
 */
package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetCentralRoomFrameReq extends JceStruct {
   public int appId = 0;
   public ArrayList<String> vctStrRoomIds = null;
   public static int cache_appId;
   public static ArrayList<String> cache_vctStrRoomIds;

   public BatchGetCentralRoomFrameReq() {
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.appId = jceInputStream.read(this.appId, 0, false);
      this.vctStrRoomIds = (ArrayList)jceInputStream.read(cache_vctStrRoomIds, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.write(this.appId, 0);
      if (this.vctStrRoomIds != null) {
         jceOutputStream.write(this.vctStrRoomIds, 1);
      }

   }

   static {
      cache_vctStrRoomIds = new ArrayList();
      cache_vctStrRoomIds.add("");
   }

   /**
    * The list reference is stored as passed; an empty list is still written, while a null list is
    * not.
    */
   public BatchGetCentralRoomFrameReq(int appId, ArrayList<String> vctStrRoomIds) {
      this.appId = appId;
      this.vctStrRoomIds = vctStrRoomIds;
   }
}
