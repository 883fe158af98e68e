/*
 * Wraps a single long ip value for a lookup request, written and read under JCE tag 0. The
 * primitive is always written, so a zero is sent as zero.
 */
package com.lordaren.rif.ip_search_lbs;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class IpSearchReq extends JceStruct {

  public long ip = 0L;

  public IpSearchReq() {
  }

  public IpSearchReq(long ip) {
    this.ip = ip;
  }

  @Override
  public void readFrom(JceInputStream jceInputStream) {
    this.ip = jceInputStream.read(this.ip, 0, false);
  }

  @Override
  public void writeTo(JceOutputStream jceOutputStream) {
    jceOutputStream.write(this.ip, 0);
  }
}
