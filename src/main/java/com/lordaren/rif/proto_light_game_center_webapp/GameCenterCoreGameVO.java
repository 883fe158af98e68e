/*
 * Carries one game component's type code, session id and sequence number between peers in JCE
 * form. readFrom and writeTo use the same tags 0, 1 and 2, so both sides must keep that numbering
 * for each field to round-trip.
 */
package com.lordaren.rif.proto_light_game_center_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterCoreGameVO extends JceStruct {
  public static int cache_emComponentType;

  public int emComponentType = 0;

  public String strComponentSessionId = "";

  public long lSeqId = 0L;

  public GameCenterCoreGameVO() {
  }

  public GameCenterCoreGameVO(int emComponentType, String strComponentSessionId, long lSeqId) {
    this.emComponentType = emComponentType;
    this.strComponentSessionId = strComponentSessionId;
    this.lSeqId = lSeqId;
  }

  @Override
  public void readFrom(JceInputStream in) {
    emComponentType = in.read(emComponentType, 0, false);
    strComponentSessionId = in.readString(1, false);
    lSeqId = in.read(lSeqId, 2, false);
  }

  @Override
  public void writeTo(JceOutputStream out) {
    out.write(emComponentType, 0);
    // A null session id is left off the wire rather than written, so the reader finds no tag 1.
    if (strComponentSessionId != null) {
      out.write(strComponentSessionId, 1);
    }
    out.write(lSeqId, 2);
  }
}
