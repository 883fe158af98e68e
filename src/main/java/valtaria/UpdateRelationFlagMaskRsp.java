/*
 * Holds a response of a trace string, a numeric result and an error message, and encodes and
 * decodes it at tags 0, 1 and 2 of a tagged binary stream. readFrom and writeTo visit the tags in
 * the same order, and the constructors start from "" and 0 before assigning any arguments.
 */
package valtaria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UpdateRelationFlagMaskRsp extends JceStruct {
   @Nullable
   public String strTraceId;
   public long uIRet;
   @Nullable
   public String strErrMsg;
   private static final long serialVersionUID = 0L;

   public UpdateRelationFlagMaskRsp() {
      this.strTraceId = "";
      this.uIRet = 0L;
      this.strErrMsg = "";
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.strTraceId = inputStream.readString(0, false);
      // The optional long read receives uIRet itself as its default, so the current value serves
      // as the fallback for tag 1.
      this.uIRet = inputStream.read(this.uIRet, 1, false);
      this.strErrMsg = inputStream.readString(2, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      // Strings that are null are not encoded, which leaves their tag absent; uIRet is written
      // every time.
      if (this.strTraceId != null) {
         outputStream.write(this.strTraceId, 0);
      }

      outputStream.write(this.uIRet, 1);
      if (this.strErrMsg != null) {
         outputStream.write(this.strErrMsg, 2);
      }

   }

   public UpdateRelationFlagMaskRsp(String strTraceId) {
      this.strTraceId = "";
      this.uIRet = 0L;
      this.strErrMsg = "";
      this.strTraceId = strTraceId;
   }

   /**
    * strErrMsg is not a parameter here, so it stays at its default of "".
    */
   public UpdateRelationFlagMaskRsp(String strTraceId, long uIRet) {
      this.strTraceId = "";
      this.uIRet = 0L;
      this.strErrMsg = "";
      this.strTraceId = strTraceId;
      this.uIRet = uIRet;
   }

   public UpdateRelationFlagMaskRsp(String strTraceId, long uIRet, String strErrMsg) {
      this.strTraceId = "";
      this.uIRet = 0L;
      this.strErrMsg = "";
      this.strTraceId = strTraceId;
      this.uIRet = uIRet;
      this.strErrMsg = strErrMsg;
   }
}
