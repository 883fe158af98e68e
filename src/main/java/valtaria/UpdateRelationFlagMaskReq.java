/*
 * Holds a request made of two 64-bit uids, four int codes and an app id string, and moves it to
 * and from a tagged binary stream at tags 0 to 6 in declaration order. readFrom overwrites each
 * field from its tag, passing the current numeric values as defaults for the optional tags.
 * writeTo always emits the six numeric tags and emits tag 6 only when strAppId is non-null. The
 * seven parameterised constructors take successively longer prefixes of the field list, and each
 * one resets everything to defaults before assigning its arguments.
 */
package valtaria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UpdateRelationFlagMaskReq extends JceStruct {
   public long uFromUid;
   public long uToUid;
   public int emRelationType;
   public int emRelationDirection;
   public int emRelationFlag;
   public int emFlagMaskOpType;
   @Nullable
   public String strAppId;
   private static final long serialVersionUID = 0L;
   public static int cache_emRelationType;
   public static int cache_emRelationDirection;
   public static int cache_emRelationFlag;
   public static int cache_emFlagMaskOpType;

   /**
    * Defaults: every numeric field is 0 and strAppId is "", so a fresh request always writes all
    * seven tags.
    */
   public UpdateRelationFlagMaskReq() {
      this.uFromUid = 0L;
      this.uToUid = 0L;
      this.emRelationType = 0;
      this.emRelationDirection = 0;
      this.emRelationFlag = 0;
      this.emFlagMaskOpType = 0;
      this.strAppId = "";
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      // Tag numbers here must match those in writeTo one for one; if either side is renumbered, a
      // round trip puts values into the wrong fields.
      this.uFromUid = inputStream.read(this.uFromUid, 0, false);
      this.uToUid = inputStream.read(this.uToUid, 1, false);
      // The four em codes are read as plain ints with no range check, so whatever integer arrives
      // is stored unchanged.
      this.emRelationType = inputStream.read(this.emRelationType, 2, false);
      this.emRelationDirection = inputStream.read(this.emRelationDirection, 3, false);
      this.emRelationFlag = inputStream.read(this.emRelationFlag, 4, false);
      this.emFlagMaskOpType = inputStream.read(this.emFlagMaskOpType, 5, false);
      this.strAppId = inputStream.readString(6, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      // Numeric fields are written unconditionally, so a 0 is still encoded rather than omitted.
      outputStream.write(this.uFromUid, 0);
      outputStream.write(this.uToUid, 1);
      outputStream.write(this.emRelationType, 2);
      outputStream.write(this.emRelationDirection, 3);
      outputStream.write(this.emRelationFlag, 4);
      outputStream.write(this.emFlagMaskOpType, 5);
      // Only the string can be skipped; a null strAppId leaves tag 6 out of the stream.
      if (this.strAppId != null) {
         outputStream.write(this.strAppId, 6);
      }

   }

   /**
    * Each shorter constructor fills the leading fields in declaration order; for example, new
    * UpdateRelationFlagMaskReq(5L, 7L) gives uFromUid 5, uToUid 7, all four codes 0 and strAppId
    * "".
    */
   public UpdateRelationFlagMaskReq(long uFromUid) {
      this.uFromUid = 0L;
      this.uToUid = 0L;
      this.emRelationType = 0;
      this.emRelationDirection = 0;
      this.emRelationFlag = 0;
      this.emFlagMaskOpType = 0;
      this.strAppId = "";
      this.uFromUid = uFromUid;
   }

   public UpdateRelationFlagMaskReq(long uFromUid, long uToUid) {
      this.uFromUid = 0L;
      this.uToUid = 0L;
      this.emRelationType = 0;
      this.emRelationDirection = 0;
      this.emRelationFlag = 0;
      this.emFlagMaskOpType = 0;
      this.strAppId = "";
      this.uFromUid = uFromUid;
      this.uToUid = uToUid;
   }

   public UpdateRelationFlagMaskReq(long uFromUid, long uToUid, int emRelationType) {
      this.uFromUid = 0L;
      this.uToUid = 0L;
      this.emRelationType = 0;
      this.emRelationDirection = 0;
      this.emRelationFlag = 0;
      this.emFlagMaskOpType = 0;
      this.strAppId = "";
      this.uFromUid = uFromUid;
      this.uToUid = uToUid;
      this.emRelationType = emRelationType;
   }

   public UpdateRelationFlagMaskReq(long uFromUid, long uToUid, int emRelationType, int emRelationDirection) {
      this.uFromUid = 0L;
      this.uToUid = 0L;
      this.emRelationType = 0;
      this.emRelationDirection = 0;
      this.emRelationFlag = 0;
      this.emFlagMaskOpType = 0;
      this.strAppId = "";
      this.uFromUid = uFromUid;
      this.uToUid = uToUid;
      this.emRelationType = emRelationType;
      this.emRelationDirection = emRelationDirection;
   }

   /**
    * The last unset code, emFlagMaskOpType, stays 0 here, so it is still encoded as 0 by writeTo.
    */
   public UpdateRelationFlagMaskReq(long uFromUid, long uToUid, int emRelationType, int emRelationDirection, int emRelationFlag) {
      this.uFromUid = 0L;
      this.uToUid = 0L;
      this.emRelationType = 0;
      this.emRelationDirection = 0;
      this.emRelationFlag = 0;
      this.emFlagMaskOpType = 0;
      this.strAppId = "";
      this.uFromUid = uFromUid;
      this.uToUid = uToUid;
      this.emRelationType = emRelationType;
      this.emRelationDirection = emRelationDirection;
      this.emRelationFlag = emRelationFlag;
   }

   public UpdateRelationFlagMaskReq(long uFromUid, long uToUid, int emRelationType, int emRelationDirection, int emRelationFlag, int emFlagMaskOpType) {
      this.uFromUid = 0L;
      this.uToUid = 0L;
      this.emRelationType = 0;
      this.emRelationDirection = 0;
      this.emRelationFlag = 0;
      this.emFlagMaskOpType = 0;
      this.strAppId = "";
      this.uFromUid = uFromUid;
      this.uToUid = uToUid;
      this.emRelationType = emRelationType;
      this.emRelationDirection = emRelationDirection;
      this.emRelationFlag = emRelationFlag;
      this.emFlagMaskOpType = emFlagMaskOpType;
   }

   /**
    * strAppId is stored as given, including null, in which case writeTo omits tag 6.
    */
   public UpdateRelationFlagMaskReq(long uFromUid, long uToUid, int emRelationType, int emRelationDirection, int emRelationFlag, int emFlagMaskOpType, String strAppId) {
      this.uFromUid = 0L;
      this.uToUid = 0L;
      this.emRelationType = 0;
      this.emRelationDirection = 0;
      this.emRelationFlag = 0;
      this.emFlagMaskOpType = 0;
      this.strAppId = "";
      this.uFromUid = uFromUid;
      this.uToUid = uToUid;
      this.emRelationType = emRelationType;
      this.emRelationDirection = emRelationDirection;
      this.emRelationFlag = emRelationFlag;
      this.emFlagMaskOpType = emFlagMaskOpType;
      this.strAppId = strAppId;
   }
}
