/*
 * Describes one track: an id, two strings, a list of SSinger records, two shorts, two ints and an
 * optional nested SMediaFile, at tags 0 through 8 in declaration order. Every tag is optional on
 * read. writeTo skips only the reference fields that are null and always writes the primitives.
 * The static block prepares the singer-list sample and the media-file prototype that readFrom
 * passes to the decoder.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SKTrack
  extends JceStruct
{
  public static ArrayList<SSinger> cache_singers;
  public static SMediaFile cache_file;
  public long id = 0L;
  public String mid = "";
  public String name = "";
  public ArrayList<SSinger> singers = null;
  public short language = 0;
  public short genre = 0;
  public int status = 0;
  public int fnote = 0;
  public SMediaFile file = null;
  
  public SKTrack() {}
  
  public SKTrack(long id, String mid, String name, ArrayList<SSinger> singers, short language, short genre, int status, int fnote, SMediaFile file) {this.id = id;this.mid = mid;this.name = name;this.singers = singers;this.language = language;this.genre = genre;this.status = status;this.fnote = fnote;this.file = file;}
  
  /**
   * The primitive reads pass the field's current value as their default argument, while the
   * string, list and struct reads take no value from the instance.
   */
  @Override
  public void readFrom(JceInputStream input) {this.id = input.readLong(this.id, 0, false);this.mid = input.readString(1, false);this.name = input.readString(2, false);this.singers = ((ArrayList)input.readObject(cache_singers, 3, false));this.language = input.readShort(this.language, 4, false);this.genre = input.readShort(this.genre, 5, false);this.status = input.readInt(this.status, 6, false);this.fnote = input.readInt(this.fnote, 7, false);this.file = ((SMediaFile)input.readStruct(cache_file, 8, false));}
  
  @Override
  public void writeTo(JceOutputStream output) {output.writeLong(this.id, 0);if (this.mid != null) {output.writeString(this.mid, 1);
    }
    if (this.name != null) {output.writeString(this.name, 2);
    }
    if (this.singers != null) {output.writeCollection(this.singers, 3);
    }
    output.writeShort(this.language, 4);output.writeShort(this.genre, 5);output.writeInt(this.status, 6);output.writeInt(this.fnote, 7);if (this.file != null) output.writeStruct(this.file, 8);
  }
  
  static  {
    // sample element that tells the decoder the list's element type
    cache_singers = new ArrayList();
    cache_singers.add(new SSinger());
    cache_file = new SMediaFile();
  }
}
