/*
 * Holds two int points in milliseconds under tags 0 and 1 as a JCE struct. Both are always written
 * and are read as optional with the current value as default, so missing tags leave zero after the
 * no-argument constructor. The code does not order the two values.
 */
package com.lordaren.rif.proto_basecache;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class Segment extends JceStruct {
   public int iBeginPointMs;
   public int iEndPointMs;

   public Segment() {
      this.iBeginPointMs = 0;
      this.iEndPointMs = 0;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.iBeginPointMs = jceInputStream.readInt(this.iBeginPointMs, 0, false);
      this.iEndPointMs = jceInputStream.readInt(this.iEndPointMs, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.writeInt(this.iBeginPointMs, 0);
      jceOutputStream.writeInt(this.iEndPointMs, 1);
   }

   public Segment(int iBeginPointMs, int iEndPointMs) {
      this.iBeginPointMs = iBeginPointMs;
      this.iEndPointMs = iEndPointMs;
   }
}
