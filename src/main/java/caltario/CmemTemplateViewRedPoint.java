/*
 * Pairs one TemplateItem with an update timestamp as a JCE struct, with the item under tag 0 and
 * the timestamp under tag 1, using the same tags in readFrom and writeTo.
 */
package caltario;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemTemplateViewRedPoint extends JceStruct {
   private static final long serialVersionUID = 0L;
   @Nullable
   public TemplateItem viewItem = null;
   public long lUpdateTs = 0L;
   /**
    * This single TemplateItem is the default passed to read for tag 0, and every instance and
    * decode shares it.
    */
   public static TemplateItem cache_viewItem = new TemplateItem();

   public CmemTemplateViewRedPoint() {
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.viewItem = (TemplateItem)input.read(cache_viewItem, 0, false);
      this.lUpdateTs = input.read(this.lUpdateTs, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      // A null item writes nothing for tag 0, while lUpdateTs is always written under tag 1.
      if (this.viewItem != null) {
         output.write(this.viewItem, 0);
      }

      output.write(this.lUpdateTs, 1);
   }

   public CmemTemplateViewRedPoint(TemplateItem viewItem) {
      this.viewItem = viewItem;
   }

   public CmemTemplateViewRedPoint(TemplateItem viewItem, long lUpdateTs) {
      this.viewItem = viewItem;
      this.lUpdateTs = lUpdateTs;
   }
}
