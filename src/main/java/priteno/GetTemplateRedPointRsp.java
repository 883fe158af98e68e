/*
 * Response struct with a new flag at tag 0, a description at tag 1 and a TownTemplateItem at tag
 * 2, read and written in that tag order. The flag is always written. The description and the item
 * are written only when non-null.
 */
package priteno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import quarevik.TownTemplateItem;

public final class GetTemplateRedPointRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   public boolean bNewTag = false;
   @Nullable
   public String strDesc = "";
   @Nullable
   public TownTemplateItem newTemplateItem = null;
   /**
    * This single TownTemplateItem is the default passed to read for tag 2, shared by every
    * instance and decode.
    */
   public static TownTemplateItem cache_newTemplateItem = new TownTemplateItem();

   public GetTemplateRedPointRsp() {
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.bNewTag = input.read(this.bNewTag, 0, false);
      this.strDesc = input.readString(1, false);
      this.newTemplateItem = (TownTemplateItem)input.read(cache_newTemplateItem, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.bNewTag, 0);
      if (this.strDesc != null) {
         output.write(this.strDesc, 1);
      }

      if (this.newTemplateItem != null) {
         output.write(this.newTemplateItem, 2);
      }
   }

   /**
    * The constructors fill the leading fields in tag order. newTemplateItem stays null unless the
    * three-argument form is used.
    */
   public GetTemplateRedPointRsp(boolean bNewTag) {
      this.bNewTag = bNewTag;
   }

   public GetTemplateRedPointRsp(boolean bNewTag, String strDesc) {
      this.bNewTag = bNewTag;
      this.strDesc = strDesc;
   }

   public GetTemplateRedPointRsp(boolean bNewTag, String strDesc, TownTemplateItem newTemplateItem) {
      this.bNewTag = bNewTag;
      this.strDesc = strDesc;
      this.newTemplateItem = newTemplateItem;
   }
}
