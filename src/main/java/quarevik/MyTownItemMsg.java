/*
 * Serializes a record of eight Jce fields numbered 0 to 7: three strings, three longs, a boolean
 * and a string map. readFrom reads them in tag order and writeTo writes them in the same order,
 * skipping any reference field that is null, so the two stay paired. The static map sample only
 * tells the reader that keys and values are strings.
 */
package quarevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MyTownItemMsg extends JceStruct {
   private static final long serialVersionUID = 0L;
   @Nullable
   public String strName = "";
   @Nullable
   public String strMsg = "";
   public long uTs = 0L;
   @Nullable
   public String strSpecialMsg = "";
   public boolean bHasRedDot = false;
   public long uMainType = 0L;
   public long uSubType = 0L;
   /**
    * Filled with one String-to-String entry in the static block. It is shared by every instance
    * and consulted by readFrom only for its key and value types.
    */
   public static Map<String, String> cache_mapExt = new HashMap<>();
   @Nullable
   public Map<String, String> mapExt = null;

   public MyTownItemMsg() {
   }

   /**
    * The long and boolean reads pass the current field as the fallback, so a stream lacking, for
    * example, tag 5 leaves uMainType at whatever value it had before the call.
    */
   @Override
   public void readFrom(JceInputStream inputStream) {
      this.strName = inputStream.readString(0, false);
      this.strMsg = inputStream.readString(1, false);
      this.uTs = inputStream.read(this.uTs, 2, false);
      this.strSpecialMsg = inputStream.readString(3, false);
      this.bHasRedDot = inputStream.read(this.bHasRedDot, 4, false);
      this.uMainType = inputStream.read(this.uMainType, 5, false);
      this.uSubType = inputStream.read(this.uSubType, 6, false);
      this.mapExt = (Map<String, String>)inputStream.read(cache_mapExt, 7, false);
   }

   /**
    * The four reference fields at tags 0, 1, 3 and 7 are written only when non-null; the four
    * primitives at tags 2, 4, 5 and 6 are always written.
    */
   @Override
   public void writeTo(JceOutputStream outputStream) {
      if (this.strName != null) {
         outputStream.write(this.strName, 0);
      }

      if (this.strMsg != null) {
         outputStream.write(this.strMsg, 1);
      }

      outputStream.write(this.uTs, 2);
      if (this.strSpecialMsg != null) {
         outputStream.write(this.strSpecialMsg, 3);
      }

      outputStream.write(this.bHasRedDot, 4);
      outputStream.write(this.uMainType, 5);
      outputStream.write(this.uSubType, 6);
      if (this.mapExt != null) {
         outputStream.write(this.mapExt, 7);
      }
   }

   public MyTownItemMsg(String strName) {
      this.strName = strName;
   }

   public MyTownItemMsg(String strName, String strMsg) {
      this.strName = strName;
      this.strMsg = strMsg;
   }

   public MyTownItemMsg(String strName, String strMsg, long uTs) {
      this.strName = strName;
      this.strMsg = strMsg;
      this.uTs = uTs;
   }

   public MyTownItemMsg(String strName, String strMsg, long uTs, String strSpecialMsg) {
      this.strName = strName;
      this.strMsg = strMsg;
      this.uTs = uTs;
      this.strSpecialMsg = strSpecialMsg;
   }

   public MyTownItemMsg(String strName, String strMsg, long uTs, String strSpecialMsg, boolean bHasRedDot) {
      this.strName = strName;
      this.strMsg = strMsg;
      this.uTs = uTs;
      this.strSpecialMsg = strSpecialMsg;
      this.bHasRedDot = bHasRedDot;
   }

   public MyTownItemMsg(String strName, String strMsg, long uTs, String strSpecialMsg, boolean bHasRedDot,
         long uMainType) {
      this.strName = strName;
      this.strMsg = strMsg;
      this.uTs = uTs;
      this.strSpecialMsg = strSpecialMsg;
      this.bHasRedDot = bHasRedDot;
      this.uMainType = uMainType;
   }

   public MyTownItemMsg(String strName, String strMsg, long uTs, String strSpecialMsg, boolean bHasRedDot,
         long uMainType, long uSubType) {
      this.strName = strName;
      this.strMsg = strMsg;
      this.uTs = uTs;
      this.strSpecialMsg = strSpecialMsg;
      this.bHasRedDot = bHasRedDot;
      this.uMainType = uMainType;
      this.uSubType = uSubType;
   }

   /**
    * Each overload sets a prefix of the fields in tag order. For instance, MyTownItemMsg("a", "b",
    * 5L) leaves strSpecialMsg as its default string, bHasRedDot false, both type longs 0 and
    * mapExt null, so writeTo then emits tags 0 through 6 and omits tag 7.
    */
   public MyTownItemMsg(String strName, String strMsg, long uTs, String strSpecialMsg, boolean bHasRedDot,
         long uMainType, long uSubType, Map<String, String> mapExt) {
      this.strName = strName;
      this.strMsg = strMsg;
      this.uTs = uTs;
      this.strSpecialMsg = strSpecialMsg;
      this.bHasRedDot = bHasRedDot;
      this.uMainType = uMainType;
      this.uSubType = uSubType;
      this.mapExt = mapExt;
   }

   static {
      cache_mapExt.put("", "");
   }
}
