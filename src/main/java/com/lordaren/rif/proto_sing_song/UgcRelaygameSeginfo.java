/*
 * Describes one segment as JCE tags 0 to 5: an id, start and end ints, a list of
 * UgcRelaygameRoleInfo, a long song number and a status int. Each role info carries its own list
 * of UgcRelaygameSegItem, so reading this struct makes the decoder recurse through both cache
 * prototypes. readFrom and writeTo walk the tags in the same order.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UgcRelaygameSeginfo extends JceStruct {
   public String strSegmentId;
   public int iSegStartMs;
   public int iSegEndMs;
   public ArrayList<UgcRelaygameRoleInfo> vecRoleInfo;
   public long uSongId;
   public int iStatus;
   /**
    * The static block adds one empty role info so the decoder has an element to take the type
    * from, and this single list is shared by all instances.
    */
   public static ArrayList<UgcRelaygameRoleInfo> cache_vecRoleInfo = new ArrayList<>();

   public UgcRelaygameSeginfo() {
      this.strSegmentId = "";
      this.iSegStartMs = 0;
      this.iSegEndMs = 0;
      this.vecRoleInfo = null;
      this.uSongId = 0L;
      this.iStatus = 0;
   }

   public UgcRelaygameSeginfo(String strSegmentId, int iSegStartMs, int iSegEndMs,
         ArrayList<UgcRelaygameRoleInfo> vecRoleInfo, long uSongId, int iStatus) {
      this.strSegmentId = strSegmentId;
      this.iSegStartMs = iSegStartMs;
      this.iSegEndMs = iSegEndMs;
      this.vecRoleInfo = vecRoleInfo;
      this.uSongId = uSongId;
      this.iStatus = iStatus;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.strSegmentId = input.readString(0, false);
      this.iSegStartMs = input.read(this.iSegStartMs, 1, false);
      this.iSegEndMs = input.read(this.iSegEndMs, 2, false);
      // Tag 3 is decoded with cache_vecRoleInfo as the template, and each element then decodes its
      // items through UgcRelaygameRoleInfo.cache_vecItem.
      this.vecRoleInfo = (ArrayList)input.read(cache_vecRoleInfo, 3, false);
      // uSongId is read and written as a long at tag 4 on both sides.
      this.uSongId = input.read(this.uSongId, 4, false);
      this.iStatus = input.read(this.iStatus, 5, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      String text = this.strSegmentId;
      if (text != null) {
         output.write(text, 0);
      }

      output.write(this.iSegStartMs, 1);
      output.write(this.iSegEndMs, 2);
      // Only the id and the role list can be skipped, when null, and the int and long fields are
      // always written.
      ArrayList<UgcRelaygameRoleInfo> roles = this.vecRoleInfo;
      if (roles != null) {
         output.write(roles, 3);
      }

      output.write(this.uSongId, 4);
      output.write(this.iStatus, 5);
   }

   static {
      cache_vecRoleInfo.add(new UgcRelaygameRoleInfo());
   }
}
