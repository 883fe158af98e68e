/*
 * Carries an interval in seconds and a list of GameCenterCoreGameVO entries as JCE tags 0 and 1.
 * The long interval is always written, while the list is omitted when it is null, which is its
 * default.
 */
package com.lordaren.rif.proto_game_center_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterHeartBeatRsp extends JceStruct {
   public long uIntervalSec = 0L;
   public ArrayList<GameCenterCoreGameVO> vecGameVOs = null;
   public static ArrayList<GameCenterCoreGameVO> cache_vecGameVOs = new ArrayList();

   @Override
   public void readFrom(JceInputStream _os) {
      this.uIntervalSec = _os.read(this.uIntervalSec, 0, false);
      // Decoding uses cache_vecGameVOs, which the static block fills with one GameCenterCoreGameVO
      // so the element type is known; the field holds the list the stream call returns.
      this.vecGameVOs = (ArrayList)_os.read(cache_vecGameVOs, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.uIntervalSec, 0);
      if (this.vecGameVOs != null) {
         _os.write(this.vecGameVOs, 1);
      }

   }

   public GameCenterHeartBeatRsp() {
   }

   public GameCenterHeartBeatRsp(long uIntervalSec, ArrayList<GameCenterCoreGameVO> vecGameVOs) {
      this.uIntervalSec = uIntervalSec;
      this.vecGameVOs = vecGameVOs;
   }

   static {
      cache_vecGameVOs.add(new GameCenterCoreGameVO());
   }
}
