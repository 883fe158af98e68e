/*
 * Request carrying one long user id under JCE tag 0, which writeTo always writes and readFrom
 * reads back using the current value as the default.
 */
package priteno;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTemplateRedPointReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long lUid = 0L;

   public GetTemplateRedPointReq() {
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.lUid = input.read(this.lUid, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.lUid, 0);
   }

   public GetTemplateRedPointReq(long lUid) {
      this.lUid = lUid;
   }
}
