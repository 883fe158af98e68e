/*
 * Returns a list of integer album ids under optional tag 0. Its element type is Integer, unlike
 * the Long ids sent by SAlbumReq, so the static sample holds an Integer to match.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SLibAlbumResp
  extends JceStruct
{
  public static ArrayList<Integer> cache_album_ids = new ArrayList();
  public ArrayList<Integer> album_ids = null;
  
  public SLibAlbumResp() {}
  
  public SLibAlbumResp(ArrayList<Integer> album_ids) {this.album_ids = album_ids;}
  
  static  {
    // sample element that tells the decoder the list's element type
    cache_album_ids.add(Integer.valueOf(0));
  }
  
  @Override
  public void readFrom(JceInputStream input) {this.album_ids = ((ArrayList)input.readObject(cache_album_ids, 0, false));}
  
  @Override
  public void writeTo(JceOutputStream output) {if (this.album_ids != null) {output.writeCollection(this.album_ids, 0);
    }
  }
}
