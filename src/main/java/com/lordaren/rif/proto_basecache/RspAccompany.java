/*
 * Decodes and encodes a JCE response with an int result code, an error message string and a list
 * of AccompanyItem structs under tags 0 to 2. The result is always written, while errmsg and the
 * list are written only when non-null, and all three are optional on read.
 */
package com.lordaren.rif.proto_basecache;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RspAccompany extends JceStruct {
   public int result = 0;
   public String errmsg = "";
   public ArrayList<AccompanyItem> vctAccompanyItem = null;
   public static int cache_result;
   /**
    * Prototype list for tag 2; the single default AccompanyItem added in the static block tells
    * readObject which element type to decode.
    */
   public static ArrayList<AccompanyItem> cache_vctAccompanyItem = new ArrayList();

   public RspAccompany() {
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.result = jceInputStream.readInt(this.result, 0, false);
      this.errmsg = jceInputStream.readString(1, false);
      this.vctAccompanyItem = (ArrayList)jceInputStream.readObject(cache_vctAccompanyItem, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.writeInt(this.result, 0);
      if (this.errmsg != null) {
         jceOutputStream.writeString(this.errmsg, 1);
      }

      if (this.vctAccompanyItem != null) {
         jceOutputStream.writeList(this.vctAccompanyItem, 2);
      }

   }

   public RspAccompany(int result, String errmsg, ArrayList<AccompanyItem> vctAccompanyItem) {
      this.result = result;
      this.errmsg = errmsg;
      this.vctAccompanyItem = vctAccompanyItem;
   }

   static {
      cache_vctAccompanyItem.add(new AccompanyItem());
   }
}
