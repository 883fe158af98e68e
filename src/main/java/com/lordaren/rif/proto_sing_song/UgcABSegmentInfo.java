/*
 * Carries a segment id and two start/end int pairs, labelled A and B, encoded as JCE tags 0 to 4
 * and read and written in the same ascending tag order.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UgcABSegmentInfo extends JceStruct {
   public String strSegmentId;
   public int iSegStartMsA;
   public int iSegEndMsA;
   public int iSegStartMsB;
   public int iSegEndMsB;

   public UgcABSegmentInfo() {
      this.strSegmentId = "";
      this.iSegStartMsA = 0;
      this.iSegEndMsA = 0;
      this.iSegStartMsB = 0;
      this.iSegEndMsB = 0;
   }

   /**
    * Values are stored as given, and nothing checks that a start is below its end or that the id
    * is non-null.
    */
   public UgcABSegmentInfo(String strSegmentId, int iSegStartMsA, int iSegEndMsA, int iSegStartMsB, int iSegEndMsB) {
      this.strSegmentId = strSegmentId;
      this.iSegStartMsA = iSegStartMsA;
      this.iSegEndMsA = iSegEndMsA;
      this.iSegStartMsB = iSegStartMsB;
      this.iSegEndMsB = iSegEndMsB;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.strSegmentId = input.readString(0, false);
      // Each int read passes the field's current value, so a missing tag leaves the value already
      // in the field.
      this.iSegStartMsA = input.read(this.iSegStartMsA, 1, false);
      this.iSegEndMsA = input.read(this.iSegEndMsA, 2, false);
      this.iSegStartMsB = input.read(this.iSegStartMsB, 3, false);
      this.iSegEndMsB = input.read(this.iSegEndMsB, 4, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      // Only the id can be skipped, when it is null, and the four ints are always emitted.
      String text = this.strSegmentId;
      if (text != null) {
         output.write(text, 0);
      }

      output.write(this.iSegStartMsA, 1);
      output.write(this.iSegEndMsA, 2);
      output.write(this.iSegStartMsB, 3);
      output.write(this.iSegEndMsB, 4);
   }
}
