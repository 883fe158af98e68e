/*
 * Carries an album's payment details as a tagged record: five int fields under tags 0 to 4 and two
 * strings under tags 5 and 6. readFrom pulls each tag back into the matching field, and writeTo
 * emits the tags in ascending order. Both methods must keep the same tag numbers, or a written
 * record would read back into the wrong fields.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SAlbumPay
  extends JceStruct
{
  /**
   * Declared first but serialized last, at tag 5; payment_end follows at tag 6.
   */
  public String payment_beg;
  public String payment_end;
  public int payment_total = 0;
  public int payment_album_type = 0;
  public int payment_discount = 0;
  public int payment_discount_beg = 0;
  public int payment_discount_end = 0;
  
  /**
   * Starting both strings as empty rather than null means a fresh instance also writes tags 5 and
   * 6, because writeTo skips a string only when it is null.
   */
  public SAlbumPay() {this.payment_beg = "";this.payment_end = "";}
  
  public SAlbumPay(int payment_total, int payment_album_type, int payment_discount, int payment_discount_beg, int payment_discount_end, String payment_beg, String payment_end) {this.payment_beg = "";this.payment_end = "";this.payment_total = payment_total;this.payment_album_type = payment_album_type;this.payment_discount = payment_discount;this.payment_discount_beg = payment_discount_beg;this.payment_discount_end = payment_discount_end;this.payment_beg = payment_beg;this.payment_end = payment_end;}
  
  @Override
  public void readFrom(JceInputStream input) {this.payment_total = input.readInt(this.payment_total, 0, false);this.payment_album_type = input.readInt(this.payment_album_type, 1, false);this.payment_discount = input.readInt(this.payment_discount, 2, false);this.payment_discount_beg = input.readInt(this.payment_discount_beg, 3, false);this.payment_discount_end = input.readInt(this.payment_discount_end, 4, false);this.payment_beg = input.readString(5, false);this.payment_end = input.readString(6, false);}
  
  @Override
  public void writeTo(JceOutputStream output) {output.writeInt(this.payment_total, 0);output.writeInt(this.payment_album_type, 1);output.writeInt(this.payment_discount, 2);output.writeInt(this.payment_discount_beg, 3);output.writeInt(this.payment_discount_end, 4);if (this.payment_beg != null) {output.writeString(this.payment_beg, 5);}if (this.payment_end != null) output.writeString(this.payment_end, 6);}
}
