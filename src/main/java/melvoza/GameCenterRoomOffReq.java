/*
 * Request that carries one room id at tag 0, encoded and decoded with the JCE codec.
 */
package melvoza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterRoomOffReq
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  @Nullable
  public String strRoomId = "";
  
  public GameCenterRoomOffReq() {}
  
  @Override
  public void readFrom(JceInputStream in)
  {
    this.strRoomId = in.readString(0, false);
  }
  
  @Override
  public void writeTo(JceOutputStream out)
  {
    // A null id makes writeTo write nothing at all. The default empty string is still written.
    String str = this.strRoomId;
    if (str != null) {
      out.write(str, 0);
    }
  }
  
  public GameCenterRoomOffReq(String strRoomId)
  {
    this.strRoomId = strRoomId;
  }
}
