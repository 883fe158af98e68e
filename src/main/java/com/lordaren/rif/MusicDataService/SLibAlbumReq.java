/*
 * Carries only a required int bid at tag 0, written unconditionally and read back from the same
 * tag.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SLibAlbumReq
  extends JceStruct
{
  public int bid = 0;
  
  public SLibAlbumReq() {}
  
  public SLibAlbumReq(int bid) {this.bid = bid;}
  
  @Override
  public void readFrom(JceInputStream input) {this.bid = input.readInt(this.bid, 0, true);}
  
  @Override
  public void writeTo(JceOutputStream output) {output.writeInt(this.bid, 0);}
}
