/*
 * Minimal request that holds only a user id at JCE tag 0. Both readFrom and writeTo use that
 * single tag, and it has no nullable field to skip.
 */
package calvorix;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class LightGetStatusReq extends JceStruct {
  private static final long serialVersionUID = 0L;

  public long lUid = 0L;

  public LightGetStatusReq() {
  }

  public LightGetStatusReq(long lUid) {
    this.lUid = lUid;
  }

  @Override
  public void readFrom(JceInputStream is) {
    this.lUid = is.read(this.lUid, 0, false);
  }

  @Override
  public void writeTo(JceOutputStream os) {
    os.write(this.lUid, 0);
  }
}
