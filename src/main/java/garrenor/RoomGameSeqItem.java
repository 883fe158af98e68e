/*
 * One list entry pairing a component id and a game id with a long sequence number, encoded at JCE
 * tags 0, 1 and 2; GetRoomGamesSeqRsp holds a list of these.
 */
package garrenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class RoomGameSeqItem extends JceStruct {
   private static final long serialVersionUID = 0L;
   @Nullable
   public String strComponentId = "";
   @Nullable
   public String strGameId = "";
   public long lSeq = 0L;

   public RoomGameSeqItem(){
   }

   public RoomGameSeqItem(String strComponentId) {
      this.strComponentId = strComponentId;
   }

   public RoomGameSeqItem(String strComponentId, String strGameId) {
      this.strComponentId = strComponentId;
      this.strGameId = strGameId;
   }

   public RoomGameSeqItem(String strComponentId, String strGameId, long lSeq) {
      this.strComponentId = strComponentId;
      this.strGameId = strGameId;
      this.lSeq = lSeq;
   }

   @Override
   public void readFrom(JceReader reader) {
      this.strComponentId = reader.readString(0, false);
      this.strGameId = reader.readString(1, false);
      // The fallback is the current lSeq, so a missing tag 2 leaves it unchanged.
      this.lSeq = reader.read(this.lSeq, 2, false);
   }

   @Override
   public void writeTo(JceWriter writer) {
      if (this.strComponentId != null) {
         writer.write(this.strComponentId, 0);
      }

      if (this.strGameId != null) {
         writer.write(this.strGameId, 1);
      }

      // The sequence is written unconditionally, so even 0 appears on the wire as tag 2.
      writer.write(this.lSeq, 2);
   }
}
