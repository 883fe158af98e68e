/*
 * Request giving a room id, a component instance id and an integer game type, mapped to JCE tags
 * 0, 1 and 2.
 */
package garrenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class RegisterGameReq extends JceStruct {
   public static int cache_emGameType;
   private static final long serialVersionUID = 0L;
   @Nullable
   public String strRoomId = "";
   @Nullable
   public String strComponentInstanceId = "";
   /**
    * A plain int, so it is always encoded; a fresh object sends 0.
    */
   public int emGameType = 0;

   public RegisterGameReq(){
   }

   public RegisterGameReq(String strRoomId) {
      this.strRoomId = strRoomId;
   }

   public RegisterGameReq(String strRoomId, String strComponentInstanceId) {
      this.strRoomId = strRoomId;
      this.strComponentInstanceId = strComponentInstanceId;
   }

   public RegisterGameReq(String strRoomId, String strComponentInstanceId, int emGameType) {
      this.strRoomId = strRoomId;
      this.strComponentInstanceId = strComponentInstanceId;
      this.emGameType = emGameType;
   }

   @Override
   public void readFrom(JceReader reader) {
      this.strRoomId = reader.readString(0, false);
      this.strComponentInstanceId = reader.readString(1, false);
      // The current value is passed as the default, so when tag 2 is absent the field keeps what
      // it held, which is 0 on a new object.
      this.emGameType = reader.read(this.emGameType, 2, false);
   }

   @Override
   public void writeTo(JceWriter writer) {
      if (this.strRoomId != null) {
         writer.write(this.strRoomId, 0);
      }

      if (this.strComponentInstanceId != null) {
         writer.write(this.strComponentInstanceId, 1);
      }

      // Unlike the strings, this field cannot be null, so tag 2 appears in every encoding.
      writer.write(this.emGameType, 2);
   }
}
