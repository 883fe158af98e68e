/*
 * Holds lyric payloads for one media id: media_id at tag 0 and six optional byte arrays at tags 1
 * through 6. readFrom reads each array with its own static one-byte sample. writeTo omits any
 * array left null, so a default instance writes only tag 0.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SLyric
  extends JceStruct
{
  /**
   * One sample array for each byte field, each given a single element in the static block and
   * passed to readBytes for the matching tag.
   */
  public static byte[] cache_lrc_zip;
  public static byte[] cache_lrc_enc_zip;
  public static byte[] cache_qrc_enc_zip;
  public static byte[] cache_trans_zip;
  public static byte[] cache_trans_enc_zip;
  public static byte[] cache_roma_enc_zip;
  
  static  {
    cache_lrc_zip = new byte[1];
    cache_lrc_zip[0] = 0;
    cache_lrc_enc_zip = new byte[1];
    cache_lrc_enc_zip[0] = 0;
    cache_qrc_enc_zip = new byte[1];
    cache_qrc_enc_zip[0] = 0;
    cache_trans_zip = new byte[1];
    cache_trans_zip[0] = 0;
    cache_trans_enc_zip = new byte[1];
    cache_trans_enc_zip[0] = 0;
    cache_roma_enc_zip = new byte[1];
    cache_roma_enc_zip[0] = 0;
  }
  
  public byte[] lrc_zip = null;
  
  public byte[] lrc_enc_zip = null;
  
  public byte[] qrc_enc_zip = null;
  
  public byte[] trans_zip = null;
  
  public byte[] trans_enc_zip = null;
  
  public byte[] roma_enc_zip = null;
  
  /**
   * Declared after the arrays but serialized first, at tag 0, and always written, even when zero.
   */
  public long media_id = 0L;
  
  public SLyric() {}
  
  public SLyric(long media_id, byte[] lrc_zip, byte[] lrc_enc_zip, byte[] qrc_enc_zip, byte[] trans_zip, byte[] trans_enc_zip, byte[] roma_enc_zip) {this.media_id = media_id;this.lrc_zip = lrc_zip;this.lrc_enc_zip = lrc_enc_zip;this.qrc_enc_zip = qrc_enc_zip;this.trans_zip = trans_zip;this.trans_enc_zip = trans_enc_zip;this.roma_enc_zip = roma_enc_zip;}
  
  @Override
  public void readFrom(JceInputStream input) {this.media_id = input.readLong(this.media_id, 0, false);this.lrc_zip = input.readBytes(cache_lrc_zip, 1, false);this.lrc_enc_zip = input.readBytes(cache_lrc_enc_zip, 2, false);this.qrc_enc_zip = input.readBytes(cache_qrc_enc_zip, 3, false);this.trans_zip = input.readBytes(cache_trans_zip, 4, false);this.trans_enc_zip = input.readBytes(cache_trans_enc_zip, 5, false);this.roma_enc_zip = input.readBytes(cache_roma_enc_zip, 6, false);}
  
  /**
   * The tag order 0 to 6 here matches readFrom. Each array is checked on its own, so any subset of
   * them may be present in the output.
   */
  @Override
  public void writeTo(JceOutputStream output) {output.writeLong(this.media_id, 0);if (this.lrc_zip != null) {output.writeBytes(this.lrc_zip, 1);
    }
    if (this.lrc_enc_zip != null) {output.writeBytes(this.lrc_enc_zip, 2);
    }
    if (this.qrc_enc_zip != null) {output.writeBytes(this.qrc_enc_zip, 3);
    }
    if (this.trans_zip != null) {output.writeBytes(this.trans_zip, 4);
    }
    if (this.trans_enc_zip != null) {output.writeBytes(this.trans_enc_zip, 5);
    }
    if (this.roma_enc_zip != null) output.writeBytes(this.roma_enc_zip, 6);
  }
}
