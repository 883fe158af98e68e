/*
 * Response carrying only a trace string, read and written at JCE tag 0; unlike the list-bearing
 * responses here, the trace id is at tag 0 rather than 10.
 */
package garrenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class PostMikeOffCallbackRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   @Nullable
   public String strTraceId = "";

   public PostMikeOffCallbackRsp(){
   }

   public PostMikeOffCallbackRsp(String strTraceId) {
      this.strTraceId = strTraceId;
   }

   @Override
   public void readFrom(JceReader reader) {
      this.strTraceId = reader.readString(0, false);
   }

   @Override
   public void writeTo(JceWriter writer) {
      if (this.strTraceId != null) {
         writer.write(this.strTraceId, 0);
      }

   }
}
