/*
 * Request that reports a game's current status together with its core data and users, encoded with
 * the JCE codec. The status is tag 0, the core data tag 1 and the user list tag 2. In the instance
 * detail struct the core data is tag 0, so the two layouts differ on the wire.
 */
package melvoza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import vallelix.GameCenterCoreGameVO;

public final class GameCenterReportGameStatusReq
  extends JceStruct
{
  public static int cache_emCurGameStatus;
  private static final long serialVersionUID = 0L;
  /**
   * Templates for tags 1 and 2. The user list gets its single sample element in the static block
   * below.
   */
  public static GameCenterCoreGameVO cache_stCoreData = new GameCenterCoreGameVO();
  public static ArrayList<GameCenterSimpleUser> cache_vecUsers = new ArrayList();
  public int emCurGameStatus = 0;
  @Nullable
  public GameCenterCoreGameVO stCoreData = null;
  @Nullable
  public ArrayList<GameCenterSimpleUser> vecUsers = null;
  
  static
  {
    cache_vecUsers.add(new GameCenterSimpleUser());
  }
  
  public GameCenterReportGameStatusReq() {}
  
  @Override
  public void readFrom(JceInputStream in)
  {
    // The status is read first, at tag 0. If that tag is absent, the current value is kept, which
    // is 0 for a new object.
    this.emCurGameStatus = in.read(this.emCurGameStatus, 0, false);
    this.stCoreData = ((GameCenterCoreGameVO)in.read(cache_stCoreData, 1, false));
    this.vecUsers = ((ArrayList)in.read(cache_vecUsers, 2, false));
  }
  
  @Override
  public void writeTo(JceOutputStream out)
  {
    // The status is always written. Core data and users are written only when non-null, so a
    // request built with the one-argument constructor carries tag 0 alone.
    out.write(this.emCurGameStatus, 0);
    GameCenterCoreGameVO coreData = this.stCoreData;
    if (coreData != null) {
      out.write(coreData, 1);
    }
    ArrayList users = this.vecUsers;
    if (users != null) {
      out.write(users, 2);
    }
  }
  
  public GameCenterReportGameStatusReq(int emCurGameStatus)
  {
    this.emCurGameStatus = emCurGameStatus;
  }
  
  public GameCenterReportGameStatusReq(int emCurGameStatus, GameCenterCoreGameVO stCoreData)
  {
    this.emCurGameStatus = emCurGameStatus;
    this.stCoreData = stCoreData;
  }
  
  public GameCenterReportGameStatusReq(int emCurGameStatus, GameCenterCoreGameVO stCoreData, ArrayList<GameCenterSimpleUser> vecUsers)
  {
    this.emCurGameStatus = emCurGameStatus;
    this.stCoreData = stCoreData;
    this.vecUsers = vecUsers;
  }
}
