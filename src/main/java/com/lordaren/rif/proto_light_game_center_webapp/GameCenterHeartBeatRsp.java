/*
 * Heartbeat reply holding an interval in seconds and a list of GameCenterCoreGameVO records at
 * tags 0 and 1. The list is read back through the shared static template.
 */
package com.lordaren.rif.proto_light_game_center_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterHeartBeatRsp extends JceStruct {
  /**
   * 心跳间隔，单位秒
   */
  public long uIntervalSec = 0L;

  public static ArrayList<GameCenterCoreGameVO> cache_vecGameVOs;
  static {
    cache_vecGameVOs = new ArrayList<>();
    cache_vecGameVOs.add(new GameCenterCoreGameVO());
  }

  public ArrayList<GameCenterCoreGameVO> vecGameVOs = null;

  public GameCenterHeartBeatRsp() {
  }

  public GameCenterHeartBeatRsp(long uIntervalSec, ArrayList<GameCenterCoreGameVO> vecGameVOs) {
    this.uIntervalSec = uIntervalSec;
    this.vecGameVOs = vecGameVOs;
  }

  @Override
  public void readFrom(JceInputStream in) {
    uIntervalSec = in.read(uIntervalSec, 0, false);
    vecGameVOs = (ArrayList) in.read(cache_vecGameVOs, 1, false);
  }

  @Override
  public void writeTo(JceOutputStream out) {
    out.write(uIntervalSec, 0);
    // A null list writes nothing at tag 1, while an empty list is still passed on to the stream.
    if (vecGameVOs != null) {
      out.write(vecGameVOs, 1);
    }
  }
}
