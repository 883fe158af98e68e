/*
 * Returns a page of user ids at JCE tag 0 and a more-pages flag at tag 1; the flag defaults to
 * true and is always written, while a null id list is left out.
 */
package com.lordaren.rif.proto_audience;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommonAudienceGetAudienceListRsp extends JceStruct {
   public static ArrayList<Long> cache_vctUids = new ArrayList<>();
   public ArrayList<Long> vctUids = null;
   public boolean bHasMore = true;

   public CommonAudienceGetAudienceListRsp() {
   }

   public CommonAudienceGetAudienceListRsp(ArrayList<Long> vctUids, boolean bHasMore) {
      this.vctUids = vctUids;
      this.bHasMore = bHasMore;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.vctUids = (ArrayList<Long>)jceInputStream.read(cache_vctUids, 0, false);
      this.bHasMore = jceInputStream.read(this.bHasMore, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      if (this.vctUids != null) {
         jceOutputStream.write(this.vctUids, 0);
      }

      jceOutputStream.write(this.bHasMore, 1);
   }

   static {
      // The placeholder Long only fixes the element type of the prototype that readFrom uses.
      cache_vctUids.add(0L);
   }
}
