/*
 * Holds a three-field response (a trace string, a numeric result and an error message) and moves
 * it to and from a tagged binary stream. readFrom and writeTo use the same tags 0, 1 and 2 in the
 * same order, so an object written by one reads back through the other. Each constructor first
 * sets every field to its default ("" or 0) and then overwrites the leading fields it is given.
 */
package valtaria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UpdateRelationExtInfoRsp extends JceStruct {
   @Nullable
   public String strTraceId;
   public long uIRet;
   @Nullable
   public String strErrMsg;
   private static final long serialVersionUID = 0L;

   public UpdateRelationExtInfoRsp() {
      this.strTraceId = "";
      this.uIRet = 0L;
      this.strErrMsg = "";
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.strTraceId = inputStream.readString(0, false);
      // The current field value is passed as the default for this optional tag (false), so it acts
      // as the value to keep if tag 1 is not in the stream.
      this.uIRet = inputStream.read(this.uIRet, 1, false);
      this.strErrMsg = inputStream.readString(2, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      // A null string is left out entirely, so tag 0 is then absent; tag 1 is always written, even
      // when it is 0.
      if (this.strTraceId != null) {
         outputStream.write(this.strTraceId, 0);
      }

      outputStream.write(this.uIRet, 1);
      if (this.strErrMsg != null) {
         outputStream.write(this.strErrMsg, 2);
      }

   }

   /**
    * Fields not passed keep their defaults; for example, new UpdateRelationExtInfoRsp("t") leaves
    * uIRet at 0 and strErrMsg at "".
    */
   public UpdateRelationExtInfoRsp(String strTraceId) {
      this.strTraceId = "";
      this.uIRet = 0L;
      this.strErrMsg = "";
      this.strTraceId = strTraceId;
   }

   public UpdateRelationExtInfoRsp(String strTraceId, long uIRet) {
      this.strTraceId = "";
      this.uIRet = 0L;
      this.strErrMsg = "";
      this.strTraceId = strTraceId;
      this.uIRet = uIRet;
   }

   public UpdateRelationExtInfoRsp(String strTraceId, long uIRet, String strErrMsg) {
      this.strTraceId = "";
      this.uIRet = 0L;
      this.strErrMsg = "";
      this.strTraceId = strTraceId;
      this.uIRet = uIRet;
      this.strErrMsg = strErrMsg;
   }
}
