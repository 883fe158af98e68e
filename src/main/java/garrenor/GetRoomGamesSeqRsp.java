/*
 * Carries a response holding a list of RoomGameSeqItem entries and a trace string, converted to
 * and from the JCE tagged binary form. readFrom fills the fields by tag number and writeTo emits
 * the same tags, so both must keep the numbers the peer's definition uses.
 */
package garrenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceReader;
import codec.JceWriter;

public final class GetRoomGamesSeqRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * One-element prototype list, filled in the static block; readArray uses it to learn which
    * element type to decode for tag 0.
    */
   public static ArrayList<RoomGameSeqItem> cache_vctSeqItems = new ArrayList<>();
   @Nullable
   public ArrayList<RoomGameSeqItem> vctSeqItems = null;
   @Nullable
   public String strTraceId = "";

   public GetRoomGamesSeqRsp(){
   }

   public GetRoomGamesSeqRsp(ArrayList<RoomGameSeqItem> vctSeqItems) {
      this.vctSeqItems = vctSeqItems;
   }

   public GetRoomGamesSeqRsp(ArrayList<RoomGameSeqItem> vctSeqItems, String strTraceId) {
      this.vctSeqItems = vctSeqItems;
      this.strTraceId = strTraceId;
   }

   @Override
   public void readFrom(JceReader reader) {
      this.vctSeqItems = (ArrayList)reader.readArray(cache_vctSeqItems, 0, false);
      this.strTraceId = reader.readString(10, false);
   }

   @Override
   public void writeTo(JceWriter writer) {
      if (this.vctSeqItems != null) {
         writer.write(this.vctSeqItems, 0);
      }

      if (this.strTraceId != null) {
         writer.write(this.strTraceId, 10);
      }

   }

   static {
      cache_vctSeqItems.add(new RoomGameSeqItem());
   }
}
