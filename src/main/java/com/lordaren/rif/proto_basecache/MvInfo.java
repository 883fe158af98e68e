/*
 * Groups three int ids under tags 0 to 2 as a JCE struct, with readFrom taking the tags in the
 * same order that writeTo emits them. Each read is optional and passes the field's current value
 * as the default, so a struct built by the no-argument constructor keeps zero for any tag the
 * message lacks.
 */
package com.lordaren.rif.proto_basecache;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MvInfo extends JceStruct {
   public int iMvFid;
   public int iCoverFid;
   public int iLargeFuzzyFid;

   public MvInfo() {
      this.iMvFid = 0;
      this.iCoverFid = 0;
      this.iLargeFuzzyFid = 0;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.iMvFid = jceInputStream.readInt(this.iMvFid, 0, false);
      this.iCoverFid = jceInputStream.readInt(this.iCoverFid, 1, false);
      this.iLargeFuzzyFid = jceInputStream.readInt(this.iLargeFuzzyFid, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.writeInt(this.iMvFid, 0);
      jceOutputStream.writeInt(this.iCoverFid, 1);
      jceOutputStream.writeInt(this.iLargeFuzzyFid, 2);
   }

   public MvInfo(int iMvFid, int iCoverFid, int iLargeFuzzyFid) {
      this.iMvFid = iMvFid;
      this.iCoverFid = iCoverFid;
      this.iLargeFuzzyFid = iLargeFuzzyFid;
   }
}
