/*
 * Request naming a room, component, game, mike entry and user, each a string carried at JCE tags 0
 * to 4 in that order. The constructors fill a leading run of these fields and leave the rest at
 * their empty-string defaults. readFrom and writeTo walk the same tags, so changing a tag number
 * in one needs the same change in the other.
 */
package garrenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class PostMikeOffCallbackReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   @Nullable
   public String strRoomId = "";
   @Nullable
   public String strComponentId = "";
   @Nullable
   public String strGameId = "";
   @Nullable
   public String strMikeId = "";
   @Nullable
   public String strUid = "";

   public PostMikeOffCallbackReq(){
   }

   public PostMikeOffCallbackReq(String strRoomId) {
      this.strRoomId = strRoomId;
   }

   public PostMikeOffCallbackReq(String strRoomId, String strComponentId) {
      this.strRoomId = strRoomId;
      this.strComponentId = strComponentId;
   }

   public PostMikeOffCallbackReq(String strRoomId, String strComponentId, String strGameId) {
      this.strRoomId = strRoomId;
      this.strComponentId = strComponentId;
      this.strGameId = strGameId;
   }

   public PostMikeOffCallbackReq(String strRoomId, String strComponentId, String strGameId, String strMikeId) {
      this.strRoomId = strRoomId;
      this.strComponentId = strComponentId;
      this.strGameId = strGameId;
      this.strMikeId = strMikeId;
   }

   /**
    * Full constructor; the shorter ones above set only the leading arguments, so the two-argument
    * form, for example, leaves strGameId, strMikeId and strUid as empty strings.
    */
   public PostMikeOffCallbackReq(String strRoomId, String strComponentId, String strGameId, String strMikeId, String strUid) {
      this.strRoomId = strRoomId;
      this.strComponentId = strComponentId;
      this.strGameId = strGameId;
      this.strMikeId = strMikeId;
      this.strUid = strUid;
   }

   @Override
   public void readFrom(JceReader reader) {
      // Each field is read as optional, so a message missing some tags still decodes.
      this.strRoomId = reader.readString(0, false);
      this.strComponentId = reader.readString(1, false);
      this.strGameId = reader.readString(2, false);
      this.strMikeId = reader.readString(3, false);
      this.strUid = reader.readString(4, false);
   }

   @Override
   public void writeTo(JceWriter writer) {
      // A field set to null is left out of the output, while an empty string is still written.
      if (this.strRoomId != null) {
         writer.write(this.strRoomId, 0);
      }

      if (this.strComponentId != null) {
         writer.write(this.strComponentId, 1);
      }

      if (this.strGameId != null) {
         writer.write(this.strGameId, 2);
      }

      if (this.strMikeId != null) {
         writer.write(this.strMikeId, 3);
      }

      if (this.strUid != null) {
         writer.write(this.strUid, 4);
      }

   }
}
