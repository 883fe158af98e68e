/*
 * Wraps one optional string at tag 0 for Jce encoding; readFrom reads it from that tag, and
 * writeTo emits nothing at all when the string is null.
 */
package quarevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetMyHistoryReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   @Nullable
   public String strPassBack = "";

   public GetMyHistoryReq() {
   }

   public GetMyHistoryReq(String strPassBack) {
      this.strPassBack = strPassBack;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.strPassBack = inputStream.readString(0, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      if (this.strPassBack != null) {
         outputStream.write(this.strPassBack, 0);
      }
   }
}
