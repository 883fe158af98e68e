/*
 * One entry of GetUserPlayListRsp's list: a room id, component id, game id and an integer game
 * type at JCE tags 0 to 3. The three strings are skipped when null, while emGameType is always
 * written. readFrom and writeTo share the tag numbers, so a change to one must go to the other.
 */
package garrenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class UserPlayItem extends JceStruct {
   public static int cache_emGameType;
   private static final long serialVersionUID = 0L;
   @Nullable
   public String strRoomId = "";
   @Nullable
   public String strComponentId = "";
   @Nullable
   public String strGameId = "";
   /**
    * Int game type at tag 3; a fresh item carries 0.
    */
   public int emGameType = 0;

   public UserPlayItem(){}
   public UserPlayItem(String strRoomId) {
      this.strRoomId = strRoomId;
   }

   public UserPlayItem(String strRoomId, String strComponentId) {
      this.strRoomId = strRoomId;
      this.strComponentId = strComponentId;
   }

   public UserPlayItem(String strRoomId, String strComponentId, String strGameId) {
      this.strRoomId = strRoomId;
      this.strComponentId = strComponentId;
      this.strGameId = strGameId;
   }

   /**
    * The only constructor that sets emGameType; the others leave it at 0.
    */
   public UserPlayItem(String strRoomId, String strComponentId, String strGameId, int emGameType) {
      this.strRoomId = strRoomId;
      this.strComponentId = strComponentId;
      this.strGameId = strGameId;
      this.emGameType = emGameType;
   }

   @Override
   public void readFrom(JceReader reader) {
      this.strRoomId = reader.readString(0, false);
      this.strComponentId = reader.readString(1, false);
      this.strGameId = reader.readString(2, false);
      // Passing the current value as the fallback keeps 0 on a new item when tag 3 is absent.
      this.emGameType = reader.read(this.emGameType, 3, false);
   }

   @Override
   public void writeTo(JceWriter writer) {
      if (this.strRoomId != null) {
         writer.write(this.strRoomId, 0);
      }

      if (this.strComponentId != null) {
         writer.write(this.strComponentId, 1);
      }

      if (this.strGameId != null) {
         writer.write(this.strGameId, 2);
      }

      writer.write(this.emGameType, 3);
   }
}
