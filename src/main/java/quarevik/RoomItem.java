/*
 * Converts a record between object and Jce stream with two strings at tags 0 and 1, a string map
 * at tag 2 and an int at tag 3. readFrom and writeTo use the same tags, and the static map sample,
 * seeded with one entry, tells readFrom the key and value types.
 */
package quarevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomItem extends JceStruct {
   private static final long serialVersionUID = 0L;
   @Nullable
   public String strRoomId = "";
   @Nullable
   public String strRoomTitle = "";
   public static Map<String, String> cache_mapInfo = new HashMap<>();
   @Nullable
   public Map<String, String> mapInfo = null;
   public int EmAttr = 0;

   public RoomItem() {
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.strRoomId = inputStream.readString(0, false);
      this.strRoomTitle = inputStream.readString(1, false);
      // The cast to a String map matches the sample's String keys and values; because
      // cache_mapInfo is shared, changing its contents would change what every instance decodes.
      this.mapInfo = (Map<String, String>)inputStream.read(cache_mapInfo, 2, false);
      this.EmAttr = inputStream.read(this.EmAttr, 3, false);
   }

   /**
    * Null strings and a null map are skipped while EmAttr is always written, so RoomItem("r",
    * null) writes only tags 0 and 3.
    */
   @Override
   public void writeTo(JceOutputStream outputStream) {
      if (this.strRoomId != null) {
         outputStream.write(this.strRoomId, 0);
      }

      if (this.strRoomTitle != null) {
         outputStream.write(this.strRoomTitle, 1);
      }

      if (this.mapInfo != null) {
         outputStream.write(this.mapInfo, 2);
      }

      outputStream.write(this.EmAttr, 3);
   }

   public RoomItem(String strRoomId) {
      this.strRoomId = strRoomId;
   }

   public RoomItem(String strRoomId, String strRoomTitle) {
      this.strRoomId = strRoomId;
      this.strRoomTitle = strRoomTitle;
   }

   public RoomItem(String strRoomId, String strRoomTitle, Map<String, String> mapInfo) {
      this.strRoomId = strRoomId;
      this.strRoomTitle = strRoomTitle;
      this.mapInfo = mapInfo;
   }

   /**
    * Each overload fills fields in tag order and omitted ones keep their defaults; for example,
    * mapInfo stays null unless passed.
    */
   public RoomItem(String strRoomId, String strRoomTitle, Map<String, String> mapInfo, int emAttr) {
      this.strRoomId = strRoomId;
      this.strRoomTitle = strRoomTitle;
      this.mapInfo = mapInfo;
      this.EmAttr = emAttr;
   }

   static {
      cache_mapInfo.put("", "");
   }
}
