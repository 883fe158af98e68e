/*
 * Moves five request fields across a tagged JCE stream. readFrom fills them from tags 0 to 4, and
 * writeTo emits them under the same tags. The tag numbers must match on both sides and on any peer
 * that decodes this struct.
 */
package com.lordaren.rif.xingzuan_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QueryBonusReq extends JceStruct {
   public long uPos;
   public String strSessionType;
   public String strPf;
   public String strSessionId;
   public String strPayToken;

   public QueryBonusReq() {
      this.strSessionType = "";
      this.strPf = "";
      this.strSessionId = "";
      this.strPayToken = "";
      this.uPos = 0;
   }

   @Override
   public void readFrom(JceInputStream input) {
      // The strings are read as optional tags. The long at tag 4 is passed its current value as
      // the fallback for when that tag is absent.
      this.strSessionType = input.readString(0, false);
      this.strPf = input.readString(1, false);
      this.strSessionId = input.readString(2, false);
      this.strPayToken = input.readString(3, false);
      this.uPos = input.read(this.uPos, 4, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      // A null string is skipped, so its tag is left out of the output. uPos is always written
      // because a primitive cannot be null.
      if (this.strSessionType != null) {
         output.write(this.strSessionType, 0);
      }

      if (this.strPf != null) {
         output.write(this.strPf, 1);
      }

      if (this.strSessionId != null) {
         output.write(this.strSessionId, 2);
      }

      if (this.strPayToken != null) {
         output.write(this.strPayToken, 3);
      }

      output.write(this.uPos, 4);
   }

   public QueryBonusReq(String strSessionType, String strPf, String strSessionId, String strPayToken, long uPos) {
      this.strSessionType = strSessionType;
      this.strPf = strPf;
      this.strSessionId = strSessionId;
      this.strPayToken = strPayToken;
      this.uPos = uPos;
   }
}
