/*
 * Pairs a role string with a list of UgcRelaygameSegItem and serializes them as JCE tags 0 and 1.
 * The static cache_vecItem list gives the decoder the list's element type.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UgcRelaygameRoleInfo extends JceStruct {
   public String strRole;
   public ArrayList<UgcRelaygameSegItem> vecItem;
   /**
    * Shared by every instance and by readFrom, and the static block puts one empty item in it so
    * the decoder has an element to take the type from.
    */
   public static ArrayList<UgcRelaygameSegItem> cache_vecItem = new ArrayList<>();

   public UgcRelaygameRoleInfo() {
      this.strRole = "";
      this.vecItem = null;
   }

   public UgcRelaygameRoleInfo(String strRole, ArrayList<UgcRelaygameSegItem> vecItem) {
      this.strRole = strRole;
      this.vecItem = vecItem;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.strRole = input.readString(0, false);
      // The raw ArrayList cast is unchecked, and the element type comes from the cache prototype.
      this.vecItem = (ArrayList)input.read(cache_vecItem, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      String text = this.strRole;
      if (text != null) {
         output.write(text, 0);
      }

      // A null list is left out, so a reader falls back on its own default for tag 1.
      ArrayList<UgcRelaygameSegItem> items = this.vecItem;
      if (items != null) {
         output.write(items, 1);
      }
   }

   static {
      cache_vecItem.add(new UgcRelaygameSegItem());
   }
}
