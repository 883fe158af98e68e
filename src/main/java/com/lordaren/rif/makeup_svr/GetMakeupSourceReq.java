/*
 * Request structure holding a 64-bit uin at tag 0 and an int utype at tag 1; writeTo and readFrom
 * use the same tags, and both fields are primitives, so writeTo always writes both.
 */
package com.lordaren.rif.makeup_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetMakeupSourceReq extends JceStruct {

  public static int cache_utype;
  public long uin;
  public int utype;

  public GetMakeupSourceReq() {
    this.uin = 0;
    this.utype = 0;
  }

  public GetMakeupSourceReq(long uin, int utype) {
    this.uin = uin;
    this.utype = utype;
  }

  @Override
  public void readFrom(JceInputStream jceInputStream) {
    this.uin = jceInputStream.read(this.uin, 0, false);
    this.utype = jceInputStream.read(this.utype, 1, false);
  }

  @Override
  public void writeTo(JceOutputStream jceOutputStream) {
    jceOutputStream.write(this.uin, 0);
    jceOutputStream.write(this.utype, 1);
  }
}
