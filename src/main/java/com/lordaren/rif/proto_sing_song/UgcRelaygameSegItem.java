/*
 * Holds a start and end line pair as two JCE ints.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UgcRelaygameSegItem extends JceStruct {
   public int iSegStartLine;
   public int iSegEndLine;

   public UgcRelaygameSegItem() {
      this.iSegStartLine = 0;
      this.iSegEndLine = 0;
   }

   public UgcRelaygameSegItem(int iSegStartLine, int iSegEndLine) {
      this.iSegStartLine = iSegStartLine;
      this.iSegEndLine = iSegEndLine;
   }

   @Override
   public void readFrom(JceInputStream input) {
      // The tags start at 3 rather than 0, and writeTo uses the same 3 and 4, so both ends of the
      // wire must agree on these numbers.
      this.iSegStartLine = input.read(this.iSegStartLine, 3, false);
      this.iSegEndLine = input.read(this.iSegEndLine, 4, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      // Both ints are always written, even when zero.
      output.write(this.iSegStartLine, 3);
      output.write(this.iSegEndLine, 4);
   }
}
