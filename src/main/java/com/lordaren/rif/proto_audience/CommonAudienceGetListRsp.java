/*
 * Returns the online audience as a list of AudienceInfo structs at JCE tag 0, which is left out of
 * the output when the list is null.
 */
package com.lordaren.rif.proto_audience;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommonAudienceGetListRsp extends JceStruct {
   public static ArrayList<AudienceInfo> cache_vecOnlineAudience = new ArrayList<>();
   public ArrayList<AudienceInfo> vecOnlineAudience = null;

   public CommonAudienceGetListRsp() {
   }

   public CommonAudienceGetListRsp(ArrayList<AudienceInfo> vecOnlineAudience) {
      this.vecOnlineAudience = vecOnlineAudience;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.vecOnlineAudience = (ArrayList<AudienceInfo>)jceInputStream.read(cache_vecOnlineAudience, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      if (this.vecOnlineAudience != null) {
         jceOutputStream.write(this.vecOnlineAudience, 0);
      }
   }

   static {
      // The placeholder struct gives the static prototype list its element type for decoding in
      // readFrom.
      cache_vecOnlineAudience.add(new AudienceInfo());
   }
}
