/*
 * Pairs a long uBizID with an sUkey string and serializes them as JCE tags 0 and 1, read and
 * written in the same order.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SvpInfo extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uBizID = 0L;
   @Nullable
   public String sUkey = "";

   public SvpInfo() {
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.uBizID = input.read(this.uBizID, 0, false);
      this.sUkey = input.readString(1, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.uBizID, 0);
      // A null sUkey is skipped, leaving only tag 0 in the output; any non-null value, including
      // the default, is written under tag 1.
      String text = this.sUkey;
      if (text != null) {
         output.write(text, 1);
      }

   }

   public SvpInfo(long uBizID) {
      this.uBizID = uBizID;
   }

   public SvpInfo(long uBizID, String sUkey) {
      this.uBizID = uBizID;
      this.sUkey = sUkey;
   }
}
