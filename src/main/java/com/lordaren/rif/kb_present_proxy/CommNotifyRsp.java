/*
 * Holds one long result code for a notification reply. It is always written under JCE tag 0 and
 * read back from the same tag, with the current value passed in.
 */
package com.lordaren.rif.kb_present_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommNotifyRsp extends JceStruct {

  public long uResult = 0L;

  public CommNotifyRsp() {
  }

  public CommNotifyRsp(long uResult) {
    this.uResult = uResult;
  }

  @Override
  public void readFrom(JceInputStream jceInputStream) {
    this.uResult = jceInputStream.read(this.uResult, 0, false);
  }

  @Override
  public void writeTo(JceOutputStream jceOutputStream) {
    jceOutputStream.write(this.uResult, 0);
  }
}
