/*
 * Pairs a long id with a string under tags 0 and 1 as a JCE struct. The id is always written and
 * keeps its current value when tag 0 is absent on read; the string is written only when it is
 * non-null.
 */
package com.lordaren.rif.proto_basecache;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class StyleSong extends JceStruct {
   public long iPriviNixId = 0L;
   public String strPriviNixMid = "";

   public StyleSong() {
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.iPriviNixId = jceInputStream.readLong(this.iPriviNixId, 0, false);
      this.strPriviNixMid = jceInputStream.readString(1, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.writeLong(this.iPriviNixId, 0);
      if (this.strPriviNixMid != null) {
         jceOutputStream.writeString(this.strPriviNixMid, 1);
      }

   }

   public StyleSong(long iPriviNixId, String strPriviNixMid) {
      this.iPriviNixId = iPriviNixId;
      this.strPriviNixMid = strPriviNixMid;
   }
}
