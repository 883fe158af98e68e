/*
 * Holds a response of a trace string and a map from 64-bit ids to int results, encoded at tags 0
 * and 1 of a tagged binary stream. A static one-entry prototype map tells the reader the key and
 * value types for tag 1. writeTo omits either field when it is null.
 */
package valtaria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class VerifyRelationRsp extends JceStruct {
   @Nullable
   public String strTraceId;
   @Nullable
   public Map<Long, Integer> mapRelatedResult;
   private static final long serialVersionUID = 0L;
   /**
    * The prototype map is shared by all instances and is used only as the decoding template for
    * tag 1.
    */
   public static Map<Long, Integer> cache_mapRelatedResult = new HashMap<>();

   public VerifyRelationRsp() {
      this.strTraceId = "";
      this.mapRelatedResult = null;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.strTraceId = inputStream.readString(0, false);
      // The decoded map is returned under the raw Map type and is cast unchecked to Map<Long,
      // Integer>.
      this.mapRelatedResult = (Map)inputStream.read(cache_mapRelatedResult, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      if (this.strTraceId != null) {
         outputStream.write(this.strTraceId, 0);
      }

      // mapRelatedResult defaults to null, so unless a map is assigned, tag 1 is left out.
      if (this.mapRelatedResult != null) {
         outputStream.write(this.mapRelatedResult, 1);
      }

   }

   public VerifyRelationRsp(String strTraceId) {
      this.strTraceId = "";
      this.mapRelatedResult = null;
      this.strTraceId = strTraceId;
   }

   /**
    * The given map reference is kept as is, with no copy, so changes made to it later also change
    * what is written.
    */
   public VerifyRelationRsp(String strTraceId, Map<Long, Integer> mapRelatedResult) {
      this.strTraceId = "";
      this.mapRelatedResult = null;
      this.strTraceId = strTraceId;
      this.mapRelatedResult = mapRelatedResult;
   }

   static {
      // Prototype entry that tells the reader the map's key and value types
      cache_mapRelatedResult.put(0L, 0);
   }
}
