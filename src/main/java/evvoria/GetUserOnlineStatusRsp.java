/*
 * A response carrying one boolean flag on tag 0, encoded and decoded as a single JCE field.
 */
package evvoria;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUserOnlineStatusRsp
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  /**
   * Starts as true, and readFrom passes it as the fallback, so a message without tag 0 leaves it
   * true.
   */
  public boolean bStatusOnline = true;
  
  public GetUserOnlineStatusRsp() {}
  
  public GetUserOnlineStatusRsp(boolean bStatusOnline)
  {
    this.bStatusOnline = bStatusOnline;
  }
  
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    this.bStatusOnline = inputStream.read(this.bStatusOnline, 0, false);
  }
  
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.bStatusOnline, 0);
  }
}
