/*
 * Response to the status report, with a session id string at tag 0 and a conflict game type code
 * at tag 1, read and written through the JCE codec.
 */
package melvoza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterReportGameStatusRsp
  extends JceStruct
{
  public static int cache_emConflictGameType;
  private static final long serialVersionUID = 0L;
  public int emConflictGameType = 0;
  @Nullable
  public String strGameSessionId = "";
  
  public GameCenterReportGameStatusRsp() {}
  
  @Override
  public void readFrom(JceInputStream in)
  {
    // readString takes no default, so this field is overwritten by whatever the reader returns,
    // even when tag 0 is missing. The int below keeps its prior value in that case.
    this.strGameSessionId = in.readString(0, false);
    this.emConflictGameType = in.read(this.emConflictGameType, 1, false);
  }
  
  @Override
  public void writeTo(JceOutputStream out)
  {
    String str = this.strGameSessionId;
    if (str != null) {
      out.write(str, 0);
    }
    // Written even when it is 0.
    out.write(this.emConflictGameType, 1);
  }
  
  public GameCenterReportGameStatusRsp(String strGameSessionId)
  {
    this.strGameSessionId = strGameSessionId;
  }
  
  public GameCenterReportGameStatusRsp(String strGameSessionId, int emConflictGameType)
  {
    this.strGameSessionId = strGameSessionId;
    this.emConflictGameType = emConflictGameType;
  }
}
