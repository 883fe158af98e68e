/*
 * Request carrying a user id at JCE tag 0 and a room id at tag 1; readFrom and writeTo must use
 * matching tags.
 */
package garrenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class GetUserPlayListReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   @Nullable
   public String strUid = "";
   @Nullable
   public String strRoomId = "";



   public GetUserPlayListReq(){
   }

   public GetUserPlayListReq(String strUid) {
      this.strUid = strUid;
   }

   public GetUserPlayListReq(String strUid, String strRoomId) {
      this.strUid = strUid;
      this.strRoomId = strRoomId;
   }

   @Override
   public void readFrom(JceReader reader) {
      this.strUid = reader.readString(0, false);
      this.strRoomId = reader.readString(1, false);
   }

   @Override
   public void writeTo(JceWriter writer) {
      // A null string is skipped, so a reader sees the tag as absent rather than as an empty
      // string.
      if (this.strUid != null) {
         writer.write(this.strUid, 0);
      }

      if (this.strRoomId != null) {
         writer.write(this.strRoomId, 1);
      }

   }
}
