/*
 * Encodes a request of bid, a long singerid, cmd, sin and pagesize as JCE tags 0 to 4. Every field
 * is a number, so writeTo writes all five with no null checks.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RelationSingerReq extends JceStruct {

   public static int cache_cmd;
   public int bid = 0;
   public long singerid = 0L;
   public int cmd = 0;
   public int sin = 0;
   public int pagesize = 0;


   public RelationSingerReq() {
   }

   public RelationSingerReq(int bid, long singerid, int cmd, int sin, int pagesize) {
      this.bid = bid;
      this.singerid = singerid;
      this.cmd = cmd;
      this.sin = sin;
      this.pagesize = pagesize;
   }


   /**
    * bid is the only required tag. The other four default to their current values, which are 0 on
    * a freshly constructed object.
    */
   @Override
   public void readFrom(JceInputStream input) {
      this.bid = input.read(this.bid, 0, true);
      this.singerid = input.read(this.singerid, 1, false);
      this.cmd = input.read(this.cmd, 2, false);
      this.sin = input.read(this.sin, 3, false);
      this.pagesize = input.read(this.pagesize, 4, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.bid, 0);
      output.write(this.singerid, 1);
      output.write(this.cmd, 2);
      output.write(this.sin, 3);
      output.write(this.pagesize, 4);
   }
}
