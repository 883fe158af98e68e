/*
 * Response wrapping a CmemGameInfo struct at JCE tag 0 and a trace string at tag 10.
 */
package garrenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

import zenrevia.CmemGameInfo;

public final class RegisterGameRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Shared template passed to reader.read so the reader knows which struct type to decode for tag
    * 0; the result is cast back to CmemGameInfo.
    */
   public static CmemGameInfo cache_stGameInfo = new CmemGameInfo();
   @Nullable
   public CmemGameInfo stGameInfo = null;
   @Nullable
   public String strTraceId = "";

   public RegisterGameRsp(){
   }

   public RegisterGameRsp(CmemGameInfo stGameInfo) {
      this.stGameInfo = stGameInfo;
   }

   public RegisterGameRsp(CmemGameInfo stGameInfo, String strTraceId) {
      this.stGameInfo = stGameInfo;
      this.strTraceId = strTraceId;
   }

   @Override
   public void readFrom(JceReader reader) {
      this.stGameInfo = (CmemGameInfo)reader.read(cache_stGameInfo, 0, false);
      this.strTraceId = reader.readString(10, false);
   }

   @Override
   public void writeTo(JceWriter writer) {
      // A missing game info is not written, so the peer sees tag 0 as absent.
      if (this.stGameInfo != null) {
         writer.write(this.stGameInfo, 0);
      }

      if (this.strTraceId != null) {
         writer.write(this.strTraceId, 10);
      }

   }
}
