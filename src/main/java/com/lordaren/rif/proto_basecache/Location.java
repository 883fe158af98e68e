/*
 * Pairs two int codes under tags 0 and 1 as a JCE struct. Both are always written, and readFrom
 * falls back to each field's current value when a tag is absent; after the no-argument constructor
 * that value is zero.
 */
package com.lordaren.rif.proto_basecache;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class Location extends JceStruct {
   public int iProvince;
   public int iCity;

   public Location() {
      this.iProvince = 0;
      this.iCity = 0;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.iProvince = jceInputStream.readInt(this.iProvince, 0, false);
      this.iCity = jceInputStream.readInt(this.iCity, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.writeInt(this.iProvince, 0);
      jceOutputStream.writeInt(this.iCity, 1);
   }

   public Location(int iProvince, int iCity) {
      this.iProvince = iProvince;
      this.iCity = iCity;
   }
}
