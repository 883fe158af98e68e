/*
 * A request naming a user id on tag 0 and a scope on tag 1, written and read as JCE tagged fields
 * in that tag order.
 */
package evvoria;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUserOnlineStatusReq
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public int scope = 0;
  public long uId = 0L;
  
  public GetUserOnlineStatusReq() {}
  
  public GetUserOnlineStatusReq(long uId)
  {
    this.uId = uId;
  }
  
  public GetUserOnlineStatusReq(long uId, int scope)
  {
    this.uId = uId;
    this.scope = scope;
  }
  
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    // Each read passes the field's current value as its fallback, so a missing optional tag leaves
    // that field unchanged.
    this.uId = inputStream.read(this.uId, 0, false);
    this.scope = inputStream.read(this.scope, 1, false);
  }
  
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.uId, 0);
    outputStream.write(this.scope, 1);
  }
}
