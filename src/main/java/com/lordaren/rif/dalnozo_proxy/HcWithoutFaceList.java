/*
 * Wraps a list of long ids in a JCE struct with a single optional tag 0, which is read and written
 * as a list.
 */
package com.lordaren.rif.dalnozo_proxy;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceReader;
import codec.JceWriter;

public final class HcWithoutFaceList extends JceStruct {
   public static ArrayList<Long> cache_vecId = new ArrayList();
   public ArrayList<Long> vecId = null;

   static {
      // The single sample element 0L tells readValue that the list at tag 0 holds Long values.
      cache_vecId.add(0L);
   }

   public HcWithoutFaceList() {
   }

   public HcWithoutFaceList(ArrayList<Long> vecId) {
      this.vecId = vecId;
   }

   @Override
   public void readFrom(JceReader input) {
      this.vecId = (ArrayList)input.readValue(cache_vecId, 0, false);
   }

   @Override
   public void writeTo(JceWriter output) {
      // A null list is omitted, but an empty non-null list is still written.
      if (this.vecId != null) {
         output.writeList(this.vecId, 0);
      }

   }
}
