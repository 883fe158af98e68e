/*
 * Encodes and decodes a three-field Jce record: a list of MyHistoryItem at tag 0, a flag at tag 1
 * and a string at tag 2. readFrom and writeTo share those tags, and readFrom takes the list's
 * element type from the static sample list filled in the static block.
 */
package quarevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetMyHistoryRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Shared by all instances; its single default MyHistoryItem is only a type template for the
    * reader, not data.
    */
   public static ArrayList<MyHistoryItem> cache_vctItems = new ArrayList<>();
   @Nullable
   public ArrayList<MyHistoryItem> vctItems = null;
   public boolean bHasMore = false;
   @Nullable
   public String strPassBack = "";

   public GetMyHistoryRsp() {
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.vctItems = (ArrayList<MyHistoryItem>)inputStream.read(cache_vctItems, 0, false);
      this.bHasMore = inputStream.read(this.bHasMore, 1, false);
      this.strPassBack = inputStream.readString(2, false);
   }

   /**
    * Nullable fields are skipped while the boolean is always written, so a default instance, whose
    * list is null, emits only tags 1 and 2.
    */
   @Override
   public void writeTo(JceOutputStream outputStream) {
      if (this.vctItems != null) {
         outputStream.write(this.vctItems, 0);
      }

      outputStream.write(this.bHasMore, 1);
      if (this.strPassBack != null) {
         outputStream.write(this.strPassBack, 2);
      }
   }

   public GetMyHistoryRsp(ArrayList<MyHistoryItem> vctItems) {
      this.vctItems = vctItems;
   }

   public GetMyHistoryRsp(ArrayList<MyHistoryItem> vctItems, boolean bHasMore) {
      this.vctItems = vctItems;
      this.bHasMore = bHasMore;
   }

   public GetMyHistoryRsp(ArrayList<MyHistoryItem> vctItems, boolean bHasMore, String strPassBack) {
      this.vctItems = vctItems;
      this.bHasMore = bHasMore;
      this.strPassBack = strPassBack;
   }

   static {
      MyHistoryItem item = new MyHistoryItem();
      cache_vctItems.add(item);
   }
}
