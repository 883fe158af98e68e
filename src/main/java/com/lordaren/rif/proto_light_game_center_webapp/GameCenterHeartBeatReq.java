/*
 * Heartbeat request naming a platform code and a game id, encoded as JCE tags 0 and 1 in the same
 * order by both writeTo and readFrom.
 */
package com.lordaren.rif.proto_light_game_center_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterHeartBeatReq extends JceStruct {
  public static int cache_emPlatformId;

  public int emPlatformId = 0;

  public String strGameId = "";

  public GameCenterHeartBeatReq() {
  }

  public GameCenterHeartBeatReq(int emPlatformId, String strGameId) {
    this.emPlatformId = emPlatformId;
    this.strGameId = strGameId;
  }

  @Override
  public void readFrom(JceInputStream in) {
    emPlatformId = in.read(emPlatformId, 0, false);
    strGameId = in.readString(1, false);
  }

  @Override
  public void writeTo(JceOutputStream out) {
    out.write(emPlatformId, 0);
    // Skips tag 1 when the game id is null, so an unset id is sent as an absent field.
    if (strGameId != null) {
      out.write(strGameId, 1);
    }
  }
}
