package com.lordaren.rif.kb_present_proxy;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Single result code under tag 0.
 */
public final class CommNotifyRsp extends JceStruct {

  public long uResult = 0L;

  public CommNotifyRsp() {
  }

  public CommNotifyRsp(long uResult) {
    this.uResult = uResult;
  }

  @Override
  public void readFrom(c_2 jceInputStream) {
    this.uResult = jceInputStream.f(this.uResult, 0, false);
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    jceOutputStream.j(this.uResult, 0);
  }
}
