/*
 * One order entry of two longs: a status under JCE tag 0 and a timestamp under tag 1. Both are
 * always written, so zero values are sent explicitly. OrderInfo holds a list of these.
 */
package com.lordaren.rif.kb_present_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
  public void readFrom(JceInputStream jceInputStream) {
    this.uStatus = jceInputStream.read(this.uStatus, 0, false);
    this.uTimeStamp = jceInputStream.read(this.uTimeStamp, 1, false);
  }

  @Override
  public void writeTo(JceOutputStream jceOutputStream) {
    jceOutputStream.write(this.uStatus, 0);
    jceOutputStream.write(this.uTimeStamp, 1);
  }
}
