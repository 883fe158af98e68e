/*
 * Encodes a request holding bid, a list of Long singer ids, cmd and pagesize as JCE tags 0 to 3.
 * Only bid is read as required, and the list is omitted from the output when null.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RelationMulSingerReq extends JceStruct {

   // Template list that tells the decoder which element type to build.
   public static ArrayList<Long> cache_vec_singerid = new ArrayList<>();
   public static int cache_cmd;
   public int bid = 0;
   public ArrayList<Long> vec_singerid = null;
   public int cmd = 0;
   /**
    * Starts at 10. Because readFrom passes the current value as the default, a decoded request
    * with no tag 3 keeps 10 rather than 0.
    */
   public int pagesize = 10;

   static {
      // A single Long element is enough to signal the element type for tag 1.
      Long singerId = 0L;
      cache_vec_singerid.add(singerId);
      cache_cmd = 0;
   }


   public RelationMulSingerReq() {
   }

   public RelationMulSingerReq(int bid, ArrayList<Long> vec_singerid, int cmd, int pagesize) {
      this.bid = bid;
      this.vec_singerid = vec_singerid;
      this.cmd = cmd;
      this.pagesize = pagesize;
   }


   @Override
   public void readFrom(JceInputStream input) {
      this.bid = input.read(this.bid, 0, true);
      this.vec_singerid = (ArrayList)input.read(cache_vec_singerid, 1, false);
      this.cmd = input.read(this.cmd, 2, false);
      this.pagesize = input.read(this.pagesize, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.bid, 0);
      if(this.vec_singerid != null) {
         output.write(this.vec_singerid, 1);
      }

      output.write(this.cmd, 2);
      output.write(this.pagesize, 3);
   }
}
