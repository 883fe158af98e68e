package com.lordaren.rif.kb_present_proxy;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * One status and timestamp pair, under tags 0 and 1, both written every time.
 */
public final class OrderItem extends JceStruct {

  public long uStatus = 0L;

  public long uTimeStamp = 0L;

  public OrderItem() {
  }

  public OrderItem(long uStatus, long uTimeStamp) {
    this.uStatus = uStatus;
    this.uTimeStamp = uTimeStamp;
  }

  @Override
  public void readFrom(c_2 jceInputStream) {
    this.uStatus = jceInputStream.f(this.uStatus, 0, false);
    this.uTimeStamp = jceInputStream.f(this.uTimeStamp, 1, false);
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    jceOutputStream.j(this.uStatus, 0);
    jceOutputStream.j(this.uTimeStamp, 1);
  }
}
