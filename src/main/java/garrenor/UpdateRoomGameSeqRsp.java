/*
 * Response holding only a trace string at JCE tag 0, read as optional and written only when not
 * null; other responses here put it at tag 10, so tag numbers must not be copied between them.
 */
package garrenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class UpdateRoomGameSeqRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   @Nullable
   public String strTraceId = "";

   public UpdateRoomGameSeqRsp(){
   }

   public UpdateRoomGameSeqRsp(String strTraceId) {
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
