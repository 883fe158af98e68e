/*
 * Response to the room-off request, holding a numeric value at tag 0 and a message string at tag
 * 1. Both tags are optional when reading.
 */
package melvoza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterRoomOffRsp
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  @Nullable
  public String strErrMsg = "";
  /**
   * Numeric value at tag 0. It is always written, even when 0.
   */
  public long uIRet = 0L;
  
  public GameCenterRoomOffRsp() {}
  
  @Override
  public void readFrom(JceInputStream in)
  {
    // If tag 0 is missing, the current value is passed as the default and kept.
    this.uIRet = in.read(this.uIRet, 0, false);
    this.strErrMsg = in.readString(1, false);
  }
  
  @Override
  public void writeTo(JceOutputStream out)
  {
    out.write(this.uIRet, 0);
    // The message is written only when non-null. The default empty string does get written.
    String str = this.strErrMsg;
    if (str != null) {
      out.write(str, 1);
    }
  }
  
  public GameCenterRoomOffRsp(long uIRet)
  {
    this.uIRet = uIRet;
  }
  
  public GameCenterRoomOffRsp(long uIRet, String strErrMsg)
  {
    this.uIRet = uIRet;
    this.strErrMsg = strErrMsg;
  }
}
