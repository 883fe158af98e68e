/*
 * A kb present request: app id, receiver uid, kb amount, consume id, meta string, a direct-present
 * flag and a midas app id, mapped to JCE tags 0 to 6 in declaration order. readFrom and writeTo
 * use matching tags, so an encoded request reads back field for field.
 */
package com.lordaren.rif.kb_present_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PresentKBReq extends JceStruct {

  // the app id
  public long uAppId = 0L;

  // the user receive the kb
  public long uReceiverUid = 0L;

  public long uKBNum = 0L;

  public String strConsumeId = "";

  // the meta string for the app
  public String strMeta = "";

  // if the bill is a direct present
  public long uDirectPresent = 0L;

  // the app midas id
  public long uMidasAppId = 0L;

  public PresentKBReq() {
  }

  public PresentKBReq(long uAppId, long uReceiverUid, long uKBNum, String strConsumeId,
      String strMeta, long uDirectPresent, long uMidasAppId) {
    this.uAppId = uAppId;
    this.uReceiverUid = uReceiverUid;
    this.uKBNum = uKBNum;
    this.strConsumeId = strConsumeId;
    this.strMeta = strMeta;
    this.uDirectPresent = uDirectPresent;
    this.uMidasAppId = uMidasAppId;
  }

  @Override
  public void readFrom(JceInputStream jceInputStream) {
    this.uAppId = jceInputStream.read(this.uAppId, 0, false);
    this.uReceiverUid = jceInputStream.read(this.uReceiverUid, 1, false);
    this.uKBNum = jceInputStream.read(this.uKBNum, 2, false);
    this.strConsumeId = jceInputStream.readString(3, false);
    this.strMeta = jceInputStream.readString(4, false);
    // Here the direct-present flag and the midas app id use tags 5 and 6, whereas PresentKBBill
    // stores them at 7 and 8. A bill built from this request must therefore copy by field.
    this.uDirectPresent = jceInputStream.read(this.uDirectPresent, 5, false);
    this.uMidasAppId = jceInputStream.read(this.uMidasAppId, 6, false);
  }

  @Override
  public void writeTo(JceOutputStream jceOutputStream) {
    jceOutputStream.write(this.uAppId, 0);
    jceOutputStream.write(this.uReceiverUid, 1);
    jceOutputStream.write(this.uKBNum, 2);
    // Null strings are skipped, so their tags are simply absent. Numeric fields, including a zero
    // uKBNum, are always written.
    String strConsumeId = this.strConsumeId;
    if (strConsumeId != null) {
      jceOutputStream.write(strConsumeId, 3);
    }
    String strMeta = this.strMeta;
    if (strMeta != null) {
      jceOutputStream.write(strMeta, 4);
    }
    jceOutputStream.write(this.uDirectPresent, 5);
    jceOutputStream.write(this.uMidasAppId, 6);
  }
}
