/*
 * Returns a list of SAlbum records under the single optional tag 0, and a null list is left out
 * when writing. The static cache_albums sample is filled once at class load and guides the
 * decoding of each element.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SAlbumResp
  extends JceStruct
{
  public static ArrayList<SAlbum> cache_albums = new ArrayList();
  public ArrayList<SAlbum> albums = null;
  
  public SAlbumResp() {}
  
  public SAlbumResp(ArrayList<SAlbum> albums) {this.albums = albums;}
  
  static  {
    // sample element that tells the decoder the list's element type
    SAlbum sAlbum = new SAlbum();
    cache_albums.add(sAlbum);
  }
  
  @Override
  public void readFrom(JceInputStream input) {this.albums = ((ArrayList)input.readObject(cache_albums, 0, false));}
  
  @Override
  public void writeTo(JceOutputStream output) {if (this.albums != null) {output.writeCollection(this.albums, 0);
    }
  }
}
