/*
 * Returns a list of SLyric records under optional tag 0, left out on write when null.
 * cache_lyrics, filled once at class load, is the sample passed to readObject.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SLyricResp
  extends JceStruct
{
  public static ArrayList<SLyric> cache_lyrics = new ArrayList();
  public ArrayList<SLyric> lyrics = null;
  
  public SLyricResp() {}
  
  public SLyricResp(ArrayList<SLyric> lyrics) {this.lyrics = lyrics;}
  
  static  {
    // sample element that tells the decoder the list's element type
    SLyric sLyric = new SLyric();
    cache_lyrics.add(sLyric);
  }
  
  @Override
  public void readFrom(JceInputStream input) {this.lyrics = ((ArrayList)input.readObject(cache_lyrics, 0, false));}
  
  @Override
  public void writeTo(JceOutputStream output) {if (this.lyrics != null) {output.writeCollection(this.lyrics, 0);
    }
  }
}
