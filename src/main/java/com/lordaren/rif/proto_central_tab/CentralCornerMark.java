/*
 * Describes a corner mark as a JCE struct of nine fields under tags 0 to 8: seven ints and longs,
 * a mark URL string, and a list of room id strings. writeTo always emits the numeric fields, and
 * emits the URL and the room list only when they are not null. readFrom reads tags 0 to 8 back in
 * the same order, using cache_vctRoomIds as the list template. A default instance therefore writes
 * every tag except 7, because its list starts as null.
 */
package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CentralCornerMark extends JceStruct {
   public int iMarkID = 0;
   public String strMarkURL = "";
   public int expireType = 0;
   public long lStartTime = 0L;
   public int iExpiryDay = 0;
   public int priority = 0;
   public long lEndTime = 0L;
   public ArrayList<String> vctRoomIds = null;
   public int emPlatformId = 0;
   public static int cache_expireType;
   public static int cache_priority;
   public static ArrayList<String> cache_vctRoomIds;
   public static int cache_emPlatformId;

   public CentralCornerMark() {
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.iMarkID = jceInputStream.read(this.iMarkID, 0, false);
      this.strMarkURL = jceInputStream.readString(1, false);
      this.expireType = jceInputStream.read(this.expireType, 2, false);
      // Passing a long default selects the long overload of read; tags 3 and 6 hold the two long
      // time fields, and the other numeric tags hold ints.
      this.lStartTime = jceInputStream.read(this.lStartTime, 3, false);
      this.iExpiryDay = jceInputStream.read(this.iExpiryDay, 4, false);
      this.priority = jceInputStream.read(this.priority, 5, false);
      this.lEndTime = jceInputStream.read(this.lEndTime, 6, false);
      this.vctRoomIds = (ArrayList)jceInputStream.read(cache_vctRoomIds, 7, false);
      this.emPlatformId = jceInputStream.read(this.emPlatformId, 8, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.write(this.iMarkID, 0);
      if (this.strMarkURL != null) {
         jceOutputStream.write(this.strMarkURL, 1);
      }

      jceOutputStream.write(this.expireType, 2);
      jceOutputStream.write(this.lStartTime, 3);
      jceOutputStream.write(this.iExpiryDay, 4);
      jceOutputStream.write(this.priority, 5);
      jceOutputStream.write(this.lEndTime, 6);
      if (this.vctRoomIds != null) {
         jceOutputStream.write(this.vctRoomIds, 7);
      }

      jceOutputStream.write(this.emPlatformId, 8);
   }

   static {
      // One empty string makes the template list non-empty.
      cache_vctRoomIds = new ArrayList();
      cache_vctRoomIds.add("");
      // This sets cache_emPlatformId to 0, the same value a static int field starts with anyway.
      cache_emPlatformId = 0;
   }

   /**
    * All nine arguments are stored without checks. For example, a start time later than the end
    * time is kept and written as given.
    */
   public CentralCornerMark(int iMarkID, String strMarkURL, int expireType, long lStartTime, int iExpiryDay, int priority, long lEndTime, ArrayList<String> vctRoomIds, int emPlatformId) {
      this.iMarkID = iMarkID;
      this.strMarkURL = strMarkURL;
      this.expireType = expireType;
      this.lStartTime = lStartTime;
      this.iExpiryDay = iExpiryDay;
      this.priority = priority;
      this.lEndTime = lEndTime;
      this.vctRoomIds = vctRoomIds;
      this.emPlatformId = emPlatformId;
   }
}
