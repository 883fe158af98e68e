/*
 * Request naming a room, a component instance and a game, all strings at JCE tags 0, 1 and 2.
 * Shorter constructors leave the trailing ids as empty strings, which are still written, whereas a
 * null id is left out of the encoding.
 */
package garrenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class UpdateRoomGameSeqReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   @Nullable
   public String strRoomId = "";
   @Nullable
   public String strComponentInstanceId = "";
   @Nullable
   public String strGameId = "";

   public UpdateRoomGameSeqReq(){
   }

   public UpdateRoomGameSeqReq(String strRoomId) {
      this.strRoomId = strRoomId;
   }

   public UpdateRoomGameSeqReq(String strRoomId, String strComponentInstanceId) {
      this.strRoomId = strRoomId;
      this.strComponentInstanceId = strComponentInstanceId;
   }

   public UpdateRoomGameSeqReq(String strRoomId, String strComponentInstanceId, String strGameId) {
      this.strRoomId = strRoomId;
      this.strComponentInstanceId = strComponentInstanceId;
      this.strGameId = strGameId;
   }

   @Override
   public void readFrom(JceReader reader) {
      // Tags are read in ascending order, matching writeTo; each read is optional, so an absent id
      // does not fail the decode.
      this.strRoomId = reader.readString(0, false);
      this.strComponentInstanceId = reader.readString(1, false);
      this.strGameId = reader.readString(2, false);
   }

   @Override
   public void writeTo(JceWriter writer) {
      // Each field has its own null check, and setting a field to null is the only way to leave
      // its tag out.
      if (this.strRoomId != null) {
         writer.write(this.strRoomId, 0);
      }

      if (this.strComponentInstanceId != null) {
         writer.write(this.strComponentInstanceId, 1);
      }

      if (this.strGameId != null) {
         writer.write(this.strGameId, 2);
      }

   }
}
