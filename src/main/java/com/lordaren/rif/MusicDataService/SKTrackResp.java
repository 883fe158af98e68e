/*
 * Carries a list of SKTrack records under its only tag, 0, which is optional on read and left out
 * on write when null. cache_k_tracks holds one default SKTrack as the element sample for decoding.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SKTrackResp
  extends JceStruct
{
  public static ArrayList<SKTrack> cache_k_tracks = new ArrayList();
  public ArrayList<SKTrack> k_tracks = null;
  
  public SKTrackResp() {}
  
  public SKTrackResp(ArrayList<SKTrack> k_tracks) {this.k_tracks = k_tracks;}
  
  static  {
    // sample element that tells the decoder the list's element type
    SKTrack sKTrack = new SKTrack();
    cache_k_tracks.add(sKTrack);
  }
  
  @Override
  public void readFrom(JceInputStream input) {this.k_tracks = ((ArrayList)input.readObject(cache_k_tracks, 0, false));}
  
  @Override
  public void writeTo(JceOutputStream output) {if (this.k_tracks != null) {output.writeCollection(this.k_tracks, 0);
    }
  }
}
