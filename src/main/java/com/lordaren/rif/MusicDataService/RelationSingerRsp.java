/*
 * Wraps one optional list of Long values at JCE tag 0, written only when the list is non-null.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RelationSingerRsp extends JceStruct {

   // Template list that tells the decoder which element type to build.
   public static ArrayList<Long> cache_vec_singerid = new ArrayList<>();
   public ArrayList<Long> vec_singerid = null;

   static {
      // The list holds one 0L only so the decoder knows that tag 0 is a list of Long. Because the
      // list is a shared static, every readFrom call passes the same instance.
      Long singerId = 0L;
      cache_vec_singerid.add(singerId);
   }

   public RelationSingerRsp() {
   }

   public RelationSingerRsp(ArrayList<Long> vec_singerid) {
      this.vec_singerid = vec_singerid;
   }


   @Override
   public void readFrom(JceInputStream input) {
      this.vec_singerid = (ArrayList)input.read(cache_vec_singerid, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      if(this.vec_singerid != null) {
         output.write(this.vec_singerid, 0);
      }

   }
}
