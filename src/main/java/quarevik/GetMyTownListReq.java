/*
 * Carries an optional string at tag 0 and an int at tag 1 for Jce encoding, with readFrom and
 * writeTo using the same tags in the same order.
 */
package quarevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetMyTownListReq extends JceStruct {
   public static int cache_emScene;
   private static final long serialVersionUID = 0L;
   @Nullable
   public String strPassBack = "";
   public int emScene = 0;

   public GetMyTownListReq() {
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.strPassBack = inputStream.readString(0, false);
      // The current emScene is passed as the fallback, so when tag 1 is absent the value held
      // before the call (0 by default) is kept.
      this.emScene = inputStream.read(this.emScene, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      if (this.strPassBack != null) {
         outputStream.write(this.strPassBack, 0);
      }

      // Always written, even when 0, unlike the string above, which is dropped when null.
      outputStream.write(this.emScene, 1);
   }

   public GetMyTownListReq(String strPassBack) {
      this.strPassBack = strPassBack;
   }

   public GetMyTownListReq(String strPassBack, int emScene) {
      this.strPassBack = strPassBack;
      this.emScene = emScene;
   }
}
