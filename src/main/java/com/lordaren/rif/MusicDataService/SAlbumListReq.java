/*
 * Encodes a request of five int fields, bid, id, sort_by, start and end, as JCE tags 0 to 4, all
 * of which are always written.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SAlbumListReq extends JceStruct {

   public int bid = 0;
   public int id = 0;
   public int sort_by = 0;
   public int start = 0;
   public int end = 0;


   public SAlbumListReq() {
   }

   public SAlbumListReq(int bid, int id, int sort_by, int start, int end) {
      this.bid = bid;
      this.id = id;
      this.sort_by = sort_by;
      this.start = start;
      this.end = end;
   }


   /**
    * bid, id and sort_by are read with the required flag set. start and end are optional and keep
    * their current values when absent, which is 0 on a new object.
    */
   @Override
   public void readFrom(JceInputStream input) {
      this.bid = input.read(this.bid, 0, true);
      this.id = input.read(this.id, 1, true);
      this.sort_by = input.read(this.sort_by, 2, true);
      this.start = input.read(this.start, 3, false);
      this.end = input.read(this.end, 4, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.bid, 0);
      output.write(this.id, 1);
      output.write(this.sort_by, 2);
      output.write(this.start, 3);
      output.write(this.end, 4);
   }
}
