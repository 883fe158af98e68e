/*
 * Request that holds only a user id at JCE tag 0. readFrom and writeTo share that tag, and there
 * is no optional field.
 */
package calvorix;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class LightStartTeenModeReq extends JceStruct {
  private static final long serialVersionUID = 0L;

  public long lUid = 0L;

  public LightStartTeenModeReq() {
  }

  public LightStartTeenModeReq(long lUid) {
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
