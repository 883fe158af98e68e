/*
 * Request for one page of templates as a JCE struct: a pass-back string at tag 0, a label code at
 * tag 1 and a page size at tag 2, read and written in that order.
 */
package priteno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTemplateTabListReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   @Nullable
   public String strPassBack = "";
   /**
    * Starts at -1 instead of 0, so an object built with no arguments or one argument writes -1
    * under tag 1. The read passes the current value as its default.
    */
   public int emLabel = -1;
   public int uPageSize = 0;

   public GetTemplateTabListReq() {
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.strPassBack = input.readString(0, false);
      this.emLabel = input.read(this.emLabel, 1, false);
      this.uPageSize = input.read(this.uPageSize, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      // Only the pass-back string can be left out. emLabel and uPageSize are always written, even
      // when uPageSize is still 0.
      if (this.strPassBack != null) {
         output.write(this.strPassBack, 0);
      }

      output.write(this.emLabel, 1);
      output.write(this.uPageSize, 2);
   }

   public GetTemplateTabListReq(String strPassBack) {
      this.strPassBack = strPassBack;
   }

   public GetTemplateTabListReq(String strPassBack, int emLabel) {
      this.strPassBack = strPassBack;
      this.emLabel = emLabel;
   }

   public GetTemplateTabListReq(String strPassBack, int emLabel, int uPageSize) {
      this.strPassBack = strPassBack;
      this.emLabel = emLabel;
      this.uPageSize = uPageSize;
   }
}
