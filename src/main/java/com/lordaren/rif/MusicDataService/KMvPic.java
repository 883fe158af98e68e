/*
 * Pairs an image_id with an image_mid string as a two-field JCE struct under tags 0 and 1.
 * image_mid is left out of the output when null, and both tags are optional on input.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class KMvPic extends JceStruct {

   public int image_id = 0;
   public String image_mid = "";


   public KMvPic() {
   }

   public KMvPic(int image_id, String image_mid) {
      this.image_id = image_id;
      this.image_mid = image_mid;
   }


   @Override
   public void readFrom(JceInputStream input) {
      this.image_id = input.read(this.image_id, 0, false);
      this.image_mid = input.readString(1, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.image_id, 0);
      if(this.image_mid != null) {
         output.write(this.image_mid, 1);
      }

   }
}
