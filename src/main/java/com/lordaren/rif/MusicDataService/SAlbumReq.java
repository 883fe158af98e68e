/*
 * Requests albums by id. On read, bid under tag 0 and the id list under tag 1 are required, while
 * the two short flags under tags 2 and 3 are optional. writeTo emits all four tags
 * unconditionally, in the same order readFrom consumes them.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SAlbumReq
  extends JceStruct
{
  /**
   * Static and shared by every instance, so the type sample is built once at class load rather
   * than on each decode.
   */
  public static ArrayList<Long> cache_album_ids = new ArrayList();
  public ArrayList<Long> album_ids = null;
  public int bid = 0;
  public short get_ex = 0;
  public short get_needed = 0;
  
  public SAlbumReq() {}
  
  public SAlbumReq(int bid, ArrayList<Long> album_ids, short get_ex, short get_needed) {this.bid = bid;this.album_ids = album_ids;this.get_ex = get_ex;this.get_needed = get_needed;}
  
  static  {
    // sample element that tells the decoder the list's element type
    cache_album_ids.add(Long.valueOf(0));
  }
  
  @Override
  public void readFrom(JceInputStream input) {this.bid = input.readInt(this.bid, 0, true);this.album_ids = ((ArrayList)input.readObject(cache_album_ids, 1, true));this.get_ex = input.readShort(this.get_ex, 2, false);this.get_needed = input.readShort(this.get_needed, 3, false);}
  
  @Override
  public void writeTo(JceOutputStream output) {output.writeInt(this.bid, 0);output.writeCollection(this.album_ids, 1);output.writeShort(this.get_ex, 2);output.writeShort(this.get_needed, 3);}
}
