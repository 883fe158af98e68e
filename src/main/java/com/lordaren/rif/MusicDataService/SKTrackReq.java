/*
 * Requests tracks by id, with the same layout as SAlbumReq: a required bid at tag 0 and a required
 * id list at tag 1, then the optional shorts get_ex and get_needed at tags 2 and 3. writeTo writes
 * all four unconditionally, in tag order.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SKTrackReq
  extends JceStruct
{
  /**
   * Shared type sample for tag 1, assigned and filled in the static block at class load.
   */
  public static ArrayList<Long> cache_k_track_ids;
  public ArrayList<Long> k_track_ids = null;
  public int bid = 0;
  public short get_ex = 0;
  public short get_needed = 0;
  
  public SKTrackReq() {}
  
  public SKTrackReq(int bid, ArrayList<Long> k_track_ids, short get_ex, short get_needed) {this.bid = bid;this.k_track_ids = k_track_ids;this.get_ex = get_ex;this.get_needed = get_needed;}
  
  @Override
  public void readFrom(JceInputStream input) {this.bid = input.readInt(this.bid, 0, true);this.k_track_ids = ((ArrayList)input.readObject(cache_k_track_ids, 1, true));this.get_ex = input.readShort(this.get_ex, 2, false);this.get_needed = input.readShort(this.get_needed, 3, false);}
  
  @Override
  public void writeTo(JceOutputStream output) {output.writeInt(this.bid, 0);output.writeCollection(this.k_track_ids, 1);output.writeShort(this.get_ex, 2);output.writeShort(this.get_needed, 3);}
  
  static  {
    // sample element that tells the decoder the list's element type
    cache_k_track_ids = new ArrayList();
    cache_k_track_ids.add(Long.valueOf(0));
  }
}
