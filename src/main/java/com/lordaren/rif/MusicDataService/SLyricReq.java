/*
 * Requests lyrics by bid at tag 0 and a list of long ids at tag 1. Both are required on read and
 * both are written unconditionally by writeTo. The static block fills the id-list sample once, at
 * class load.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SLyricReq
  extends JceStruct
{
  public static ArrayList<Long> cache_ids;
  public int bid = 0;
  public ArrayList<Long> ids = null;
  
  public SLyricReq() {}
  
  public SLyricReq(int bid, ArrayList<Long> ids) {this.bid = bid;this.ids = ids;}
  
  @Override
  public void readFrom(JceInputStream input) {this.bid = input.readInt(this.bid, 0, true);this.ids = ((ArrayList)input.readObject(cache_ids, 1, true));}
  
  @Override
  public void writeTo(JceOutputStream output) {output.writeInt(this.bid, 0);output.writeCollection(this.ids, 1);}
  
  static  {
    // sample element that tells the decoder the list's element type
    cache_ids = new ArrayList();
    cache_ids.add(Long.valueOf(0));
  }
}
