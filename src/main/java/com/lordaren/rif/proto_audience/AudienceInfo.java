/*
 * Carries a user id and a timestamp as JCE tags 0 and 1; other structs in this package embed it
 * and pass a shared instance of it as the decode prototype.
 */
package com.lordaren.rif.proto_audience;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AudienceInfo extends JceStruct {
   public long lUid = 0L;
   public long lTs = 0L;

   public AudienceInfo() {
   }

   public AudienceInfo(long lUid, long lTs) {
      this.lUid = lUid;
      this.lTs = lTs;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.lUid = jceInputStream.read(this.lUid, 0, false);
      this.lTs = jceInputStream.read(this.lTs, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      jceOutputStream.write(this.lUid, 0);
      jceOutputStream.write(this.lTs, 1);
   }
}
