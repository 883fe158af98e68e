/*
 * Holds an int and a string and encodes them as a JceStruct under tags 0 and 1. writeTo and
 * readFrom use the same tags in the same order.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PartInfo extends JceStruct {
   private static final long serialVersionUID = 0L;
   public int iPartNum;
   @Nullable
   public String sPartSha;

   public PartInfo() {
          this.iPartNum = 0;
          this.sPartSha = "";
       }

   public PartInfo(int iPartNum) {
          this.sPartSha = "";
          this.iPartNum = iPartNum;
       }

   public PartInfo(int iPartNum, String sPartSha) {
          this.iPartNum = iPartNum;
          this.sPartSha = sPartSha;
       }

   @Override
   public void readFrom(JceInputStream input) {
          this.iPartNum = input.read(this.iPartNum, 0, false);
          this.sPartSha = input.readString(1, false);
       }

   @Override
   public void writeTo(JceOutputStream output) {
          // The int is written whatever its value. The string is skipped when null, so tag 1 can
          // be missing from the output.
          output.write(this.iPartNum, 0);
          String value = this.sPartSha;
          if (value != null) {
             output.write(value, 1);
          }

       }
}
