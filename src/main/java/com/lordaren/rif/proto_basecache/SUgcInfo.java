/*
 * Serves as the value type of ReqAccompany's mapUgcInfo: two strings and two long masks as a JCE
 * struct under tags 0 to 3. Strings are skipped on write when null. Both masks are primitives, so
 * they are always written, and readFrom keeps a mask's current value when its tag is missing.
 */
package com.lordaren.rif.proto_basecache;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SUgcInfo extends JceStruct {
   public String ugc_id = "";
   public String privinix_mid = "";
   public long ugc_mask = 0L;
   public long ugc_mask_ext = 0L;

   public SUgcInfo() {
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.ugc_id = jceInputStream.readString(0, false);
      this.privinix_mid = jceInputStream.readString(1, false);
      this.ugc_mask = jceInputStream.readLong(this.ugc_mask, 2, false);
      this.ugc_mask_ext = jceInputStream.readLong(this.ugc_mask_ext, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      if (this.ugc_id != null) {
         jceOutputStream.writeString(this.ugc_id, 0);
      }

      if (this.privinix_mid != null) {
         jceOutputStream.writeString(this.privinix_mid, 1);
      }

      jceOutputStream.writeLong(this.ugc_mask, 2);
      jceOutputStream.writeLong(this.ugc_mask_ext, 3);
   }

   public SUgcInfo(String ugc_id, String privinix_mid, long ugc_mask, long ugc_mask_ext) {
      this.ugc_id = ugc_id;
      this.privinix_mid = privinix_mid;
      this.ugc_mask = ugc_mask;
      this.ugc_mask_ext = ugc_mask_ext;
   }
}
