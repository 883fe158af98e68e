package com.lordaren.rif.kb_present_proxy;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Result code under tag 0 and tip text under tag 1.
 */
public final class PresentKBRsp extends JceStruct {

  // the result code
  public long uResult = 0L;

  // result explanation

  public String strTips = "";

  public PresentKBRsp() {
  }

  public PresentKBRsp(long uResult, String strTips) {
    this.uResult = uResult;
    this.strTips = strTips;
  }

  @Override
  public void readFrom(c_2 jceInputStream) {
    this.uResult = jceInputStream.f(this.uResult, 0, false);
    // Read with no default, so a missing tag 1 may not keep "".
    this.strTips = jceInputStream.y(1, false);
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    jceOutputStream.j(this.uResult, 0);
    String strTips = this.strTips;
    // A null strTips is left off the wire.
    if (strTips != null) {
      jceOutputStream.m(strTips, 1);
    }
  }
}
