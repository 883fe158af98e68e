/*
 * Requests corner marks for a batch of rooms. The app id at tag 0 is always written, and the list
 * of room id strings at tag 1 is written only when it is not null. readFrom reads both tags back,
 * using cache_vctStrRoomIds as the template for the list.
 */
package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetCentralCornerMarkReq extends JceStruct {
   public int appId = 0;
   public ArrayList<String> vctStrRoomIds = null;
   public static int cache_appId;
   public static ArrayList<String> cache_vctStrRoomIds;

   public BatchGetCentralCornerMarkReq() {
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
      // The template list holds one empty string as its sample element.
      cache_vctStrRoomIds = new ArrayList();
      cache_vctStrRoomIds.add("");
   }

   public BatchGetCentralCornerMarkReq(int appId, ArrayList<String> vctStrRoomIds) {
      this.appId = appId;
      this.vctStrRoomIds = vctStrRoomIds;
   }
}
