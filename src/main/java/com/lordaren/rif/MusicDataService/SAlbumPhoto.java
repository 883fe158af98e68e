/*
 * Wraps a single optional string under tag 0: writeTo leaves the tag out entirely when the string
 * is null, and readFrom reads it back from the same tag.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SAlbumPhoto
  extends JceStruct
{
  public String gaus_pic = "";
  
  public SAlbumPhoto() {}
  
  public SAlbumPhoto(String gaus_pic) {this.gaus_pic = gaus_pic;}
  
  @Override
  public void readFrom(JceInputStream input) {this.gaus_pic = input.readString(0, false);}
  
  @Override
  public void writeTo(JceOutputStream output) {if (this.gaus_pic != null) output.writeString(this.gaus_pic, 0);}
}
