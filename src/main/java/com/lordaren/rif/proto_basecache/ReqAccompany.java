/*
 * Builds a JCE request under tags 0 to 8: a program string, a user id, an id list, two optional
 * string lists, country and mask values, a map of SUgcInfo structs and a nested Location. readFrom
 * decodes the tags in the order that writeTo encodes them. The static cache_ fields act as type
 * prototypes, so readObject and readStruct know which element and struct types to build.
 */
package com.lordaren.rif.proto_basecache;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ReqAccompany extends JceStruct {
   public String strProgram = "";
   public long iUid = 0L;
   public ArrayList<Long> vctID = null;
   public ArrayList<String> vctField = null;
   public ArrayList<String> vctMID = null;
   public int iUserCountry = 0;
   public long lFieldMask = 0L;
   public Map<String, SUgcInfo> mapUgcInfo = null;
   public Location stLocation = null;
   /**
    * Only this prototype is created at declaration; the others are created in the static block.
    * Each holds one sample element (a long, strings, an SUgcInfo or a Location) from which the
    * reader infers the container's element type.
    */
   public static ArrayList<Long> cache_vctID = new ArrayList();
   public static ArrayList<String> cache_vctField;
   public static ArrayList<String> cache_vctMID;
   public static Map<String, SUgcInfo> cache_mapUgcInfo;
   public static Location cache_stLocation;

   public ReqAccompany() {
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      // Tags 0 to 2 are marked required, unlike tags 3 to 8, and writeTo writes them with no null
      // check, so strProgram and vctID must be set before encoding.
      this.strProgram = jceInputStream.readString(0, true);
      this.iUid = jceInputStream.readLong(this.iUid, 1, true);
      this.vctID = (ArrayList)jceInputStream.readObject(cache_vctID, 2, true);
      this.vctField = (ArrayList)jceInputStream.readObject(cache_vctField, 3, false);
      this.vctMID = (ArrayList)jceInputStream.readObject(cache_vctMID, 4, false);
      this.iUserCountry = jceInputStream.readInt(this.iUserCountry, 5, false);
      this.lFieldMask = jceInputStream.readLong(this.lFieldMask, 6, false);
      this.mapUgcInfo = (Map)jceInputStream.readObject(cache_mapUgcInfo, 7, false);
      // readStruct fills a struct of the same type as cache_stLocation, a Location that is decoded
      // by its own readFrom under tags 0 and 1.
      this.stLocation = (Location)jceInputStream.readStruct(cache_stLocation, 8, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.writeString(this.strProgram, 0);
      jceOutputStream.writeLong(this.iUid, 1);
      jceOutputStream.writeList(this.vctID, 2);
      if (this.vctField != null) {
         jceOutputStream.writeList(this.vctField, 3);
      }

      if (this.vctMID != null) {
         jceOutputStream.writeList(this.vctMID, 4);
      }

      jceOutputStream.writeInt(this.iUserCountry, 5);
      jceOutputStream.writeLong(this.lFieldMask, 6);
      if (this.mapUgcInfo != null) {
         jceOutputStream.writeMap(this.mapUgcInfo, 7);
      }

      if (this.stLocation != null) {
         jceOutputStream.writeStruct(this.stLocation, 8);
      }

   }

   public ReqAccompany(String strProgram, long iUid, ArrayList<Long> vctID, ArrayList<String> vctField, ArrayList<String> vctMID, int iUserCountry, long lFieldMask, Map<String, SUgcInfo> mapUgcInfo, Location stLocation) {
      this.strProgram = strProgram;
      this.iUid = iUid;
      this.vctID = vctID;
      this.vctField = vctField;
      this.vctMID = vctMID;
      this.iUserCountry = iUserCountry;
      this.lFieldMask = lFieldMask;
      this.mapUgcInfo = mapUgcInfo;
      this.stLocation = stLocation;
   }

   static {
      cache_vctID.add(0L);
      cache_vctField = new ArrayList();
      cache_vctField.add("");
      cache_vctMID = new ArrayList();
      cache_vctMID.add("");
      cache_mapUgcInfo = new HashMap();
      SUgcInfo info = new SUgcInfo();
      cache_mapUgcInfo.put("", info);
      cache_stLocation = new Location();
   }
}
