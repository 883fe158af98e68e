/*
 * A reply holding a long result code under JCE tag 0 and an explanatory tip string under tag 1.
 * writeTo leaves out tag 1 when strTips is null, while the result code is always written.
 */
package com.lordaren.rif.kb_present_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
  public void readFrom(JceInputStream jceInputStream) {
    this.uResult = jceInputStream.read(this.uResult, 0, false);
    this.strTips = jceInputStream.readString(1, false);
  }

  @Override
  public void writeTo(JceOutputStream jceOutputStream) {
    jceOutputStream.write(this.uResult, 0);
    String strTips = this.strTips;
    if (strTips != null) {
      jceOutputStream.write(strTips, 1);
    }
  }
}
