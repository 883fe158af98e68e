/*
 * Response holding a list of UserPlayItem entries at tag 0 and a trace string at tag 10, read and
 * written through JCE tags.
 */
package garrenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceReader;
import codec.JceWriter;

public final class GetUserPlayListRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Holds one sample UserPlayItem, added in the static block; readArray decodes each list element
    * from this prototype, so the list must stay non-empty.
    */
   public static ArrayList<UserPlayItem> cache_vctPlayItems = new ArrayList<>();
   @Nullable
   public ArrayList<UserPlayItem> vctPlayItems = null;
   @Nullable
   public String strTraceId = "";

   public GetUserPlayListRsp(){
   }

   public GetUserPlayListRsp(ArrayList<UserPlayItem> vctPlayItems) {
      this.vctPlayItems = vctPlayItems;
   }

   public GetUserPlayListRsp(ArrayList<UserPlayItem> vctPlayItems, String strTraceId) {
      this.vctPlayItems = vctPlayItems;
      this.strTraceId = strTraceId;
   }

   @Override
   public void readFrom(JceReader reader) {
      this.vctPlayItems = (ArrayList)reader.readArray(cache_vctPlayItems, 0, false);
      // The trace id sits at tag 10, not 1, and the gap must match the peer's layout.
      this.strTraceId = reader.readString(10, false);
   }

   @Override
   public void writeTo(JceWriter writer) {
      if (this.vctPlayItems != null) {
         writer.write(this.vctPlayItems, 0);
      }

      if (this.strTraceId != null) {
         writer.write(this.strTraceId, 10);
      }

   }

   static {
      cache_vctPlayItems.add(new UserPlayItem());
   }
}
