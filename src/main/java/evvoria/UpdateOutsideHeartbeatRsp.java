/*
 * A response carrying one long interval value on tag 0, encoded and decoded as a single JCE field.
 */
package evvoria;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UpdateOutsideHeartbeatRsp
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long lHeartbeatInterval = 0L;
  
  public UpdateOutsideHeartbeatRsp() {}
  
  public UpdateOutsideHeartbeatRsp(long lHeartbeatInterval)
  {
    this.lHeartbeatInterval = lHeartbeatInterval;
  }
  
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    // The current value is passed as the default, so a missing tag leaves a fresh instance at 0.
    this.lHeartbeatInterval = inputStream.read(this.lHeartbeatInterval, 0, false);
  }
  
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.lHeartbeatInterval, 0);
  }
}
