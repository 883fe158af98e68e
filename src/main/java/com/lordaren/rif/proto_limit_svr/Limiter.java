/*
 * Wraps a single quota count and encodes it as JCE tag 0 in both directions.
 */
package com.lordaren.rif.proto_limit_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class Limiter extends JceStruct {
  /**
   * <pre>
   * 当前配额
   * </pre>
   */
  public int iCurrent = 0;

  public Limiter() {
  }

  public Limiter(int iCurrent) {
    this.iCurrent = iCurrent;
  }

  @Override
  public void readFrom(JceInputStream in) {
    iCurrent = in.read(iCurrent, 0, false);
  }

  @Override
  public void writeTo(JceOutputStream out) {
    out.write(iCurrent, 0);
  }
}
