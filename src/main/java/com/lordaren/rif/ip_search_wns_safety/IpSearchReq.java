/*
 * Wraps one long ip value for a lookup request under JCE tag 0. It is always written, so zero goes
 * out explicitly.
 */
package com.lordaren.rif.ip_search_wns_safety;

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
