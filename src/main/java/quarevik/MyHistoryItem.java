/*
 * Pairs a long at tag 0 with a nested MyTownItem at tag 1. The nested struct is encoded through
 * writeTo and decoded using the static default instance as its type template.
 */
package quarevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MyHistoryItem extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uTs = 0L;
   public static MyTownItem cache_stItem = new MyTownItem();
   @Nullable
   public MyTownItem stItem = null;

   public MyHistoryItem() {
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.uTs = inputStream.read(this.uTs, 0, false);
      // Passing cache_stItem tells the reader which struct type to decode at tag 1, which is what
      // makes the cast to MyTownItem hold.
      this.stItem = (MyTownItem)inputStream.read(cache_stItem, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      outputStream.write(this.uTs, 0);
      // A null stItem is omitted, so MyHistoryItem(5L) writes only tag 0.
      if (this.stItem != null) {
         outputStream.write(this.stItem, 1);
      }
   }

   public MyHistoryItem(long uTs) {
      this.uTs = uTs;
   }

   public MyHistoryItem(long uTs, MyTownItem stItem) {
      this.uTs = uTs;
      this.stItem = stItem;
   }
}
