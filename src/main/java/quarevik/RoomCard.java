/*
 * Moves a record between object and Jce stream: two strings at tags 0 and 1, a list of
 * CardUserInfo at tag 2, a string map at tag 3 and an int at tag 4. The two static samples, seeded
 * once in the static block, give readFrom the element and map types. writeTo mirrors readFrom tag
 * for tag and drops null reference fields.
 */
package quarevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomCard extends JceStruct {
   private static final long serialVersionUID = 0L;
   @Nullable
   public String strRoomId = "";
   @Nullable
   public String strShowId = "";
   /**
    * Holds one default CardUserInfo so the reader knows the list's element type; it is shared by
    * all instances.
    */
   public static ArrayList<CardUserInfo> cache_vctUserList = new ArrayList<>();
   @Nullable
   public ArrayList<CardUserInfo> vctUserList = null;
   public static Map<String, String> cache_mapExt = new HashMap<>();
   @Nullable
   public Map<String, String> mapExt = null;
   public int EmAttr = 0;

   public RoomCard() {
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.strRoomId = inputStream.readString(0, false);
      this.strShowId = inputStream.readString(1, false);
      this.vctUserList = (ArrayList<CardUserInfo>)inputStream.read(cache_vctUserList, 2, false);
      this.mapExt = (Map<String, String>)inputStream.read(cache_mapExt, 3, false);
      // Falls back to the current EmAttr when tag 4 is missing; the constructor parameter emAttr
      // is what sets it otherwise.
      this.EmAttr = inputStream.read(this.EmAttr, 4, false);
   }

   /**
    * Only EmAttr is written unconditionally. A card built with RoomCard("r") has a null list and
    * map, so it writes tags 0, 1 and 4, with tag 1 coming from the default string.
    */
   @Override
   public void writeTo(JceOutputStream outputStream) {
      if (this.strRoomId != null) {
         outputStream.write(this.strRoomId, 0);
      }

      if (this.strShowId != null) {
         outputStream.write(this.strShowId, 1);
      }

      if (this.vctUserList != null) {
         outputStream.write(this.vctUserList, 2);
      }

      if (this.mapExt != null) {
         outputStream.write(this.mapExt, 3);
      }

      outputStream.write(this.EmAttr, 4);
   }

   public RoomCard(String strRoomId) {
      this.strRoomId = strRoomId;
   }

   public RoomCard(String strRoomId, String strShowId) {
      this.strRoomId = strRoomId;
      this.strShowId = strShowId;
   }

   public RoomCard(String strRoomId, String strShowId, ArrayList<CardUserInfo> vctUserList) {
      this.strRoomId = strRoomId;
      this.strShowId = strShowId;
      this.vctUserList = vctUserList;
   }

   public RoomCard(String strRoomId, String strShowId, ArrayList<CardUserInfo> vctUserList, Map<String, String> mapExt) {
      this.strRoomId = strRoomId;
      this.strShowId = strShowId;
      this.vctUserList = vctUserList;
      this.mapExt = mapExt;
   }

   public RoomCard(String strRoomId, String strShowId, ArrayList<CardUserInfo> vctUserList, Map<String, String> mapExt,
         int emAttr) {
      this.strRoomId = strRoomId;
      this.strShowId = strShowId;
      this.vctUserList = vctUserList;
      this.mapExt = mapExt;
      this.EmAttr = emAttr;
   }

   static {
      // The list sample and map sample are seeded together. The static initializer runs when the
      // class is initialized, before any readFrom call, so both templates are in place for the
      // first decode.
      CardUserInfo info = new CardUserInfo();
      cache_vctUserList.add(info);
      cache_mapExt.put("", "");
   }
}
