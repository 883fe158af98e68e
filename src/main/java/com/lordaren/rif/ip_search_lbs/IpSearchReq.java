package com.lordaren.rif.ip_search_lbs;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Single-field request holding the IP under tag 0, carried as a long.
 */
public final class IpSearchReq extends JceStruct {

  public long ip = 0L;

  public IpSearchReq() {
  }

  public IpSearchReq(long ip) {
    this.ip = ip;
  }

  @Override
  public void readFrom(c_2 jceInputStream) {
    this.ip = jceInputStream.f(this.ip, 0, false);
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    jceOutputStream.j(this.ip, 0);
  }
}
