/*
 * Maps a list of MyTownItem at tag 0, a flag at tag 1 and a string at tag 2 to and from the Jce
 * format. The layout matches GetMyHistoryRsp except for the element type.
 */
package quarevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetMyTownListRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * One default MyTownItem is added in the static block so the reader can tell which type to
    * build for each element. This list is shared across instances.
    */
   public static ArrayList<MyTownItem> cache_vctItems = new ArrayList<>();
   @Nullable
   public ArrayList<MyTownItem> vctItems = null;
   public boolean bHasMore = false;
   @Nullable
   public String strPassBack = "";

   public GetMyTownListRsp() {
   }

   /**
    * Fields are read in ascending tag order 0, 1, 2, matching writeTo; the flag falls back to its
    * current value when tag 1 is missing.
    */
   @Override
   public void readFrom(JceInputStream inputStream) {
      this.vctItems = (ArrayList<MyTownItem>)inputStream.read(cache_vctItems, 0, false);
      this.bHasMore = inputStream.read(this.bHasMore, 1, false);
      this.strPassBack = inputStream.readString(2, false);
   }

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

   public GetMyTownListRsp(ArrayList<MyTownItem> vctItems) {
      this.vctItems = vctItems;
   }

   public GetMyTownListRsp(ArrayList<MyTownItem> vctItems, boolean bHasMore) {
      this.vctItems = vctItems;
      this.bHasMore = bHasMore;
   }

   public GetMyTownListRsp(ArrayList<MyTownItem> vctItems, boolean bHasMore, String strPassBack) {
      this.vctItems = vctItems;
      this.bHasMore = bHasMore;
      this.strPassBack = strPassBack;
   }

   static {
      MyTownItem item = new MyTownItem();
      cache_vctItems.add(item);
   }
}
