/*
 * Records a kb present bill: app id, receiver uid, kb amount, consume id and meta string, plus
 * bill status, a direct-present flag, a midas app id and a timestamp. readFrom and writeTo map
 * these to JCE tags 0 to 5 and 7 to 9 in the same order. The two string fields are the only ones
 * that can be left out of the output.
 */
package com.lordaren.rif.kb_present_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PresentKBBill extends JceStruct {

  // the app id
  public long uAppId = 0L;

  // the user receive the kb
  public long uReceiverUid = 0L;

  public long uKBNum = 0L;

  public String strConsumeId = "";

  // the meta string for the app
  public String strMeta = "";

  // bill status
  public long uBillStatus = 0L;

  // if the bill is a direct present
  public long uDirectPresent = 0L;

  // the app midas id
  public long uMidasAppId = 0L;

  // timestamp
  public long uTimeStamp = 0L;

  public PresentKBBill() {
  }

  public PresentKBBill(long uAppId, long uReceiverUid, long uKBNum, String strConsumeId,
      String strMeta, long uBillStatus, long uDirectPresent, long uMidasAppId, long uTimeStamp) {
    this.uAppId = uAppId;
    this.uReceiverUid = uReceiverUid;
    this.uKBNum = uKBNum;
    this.strConsumeId = strConsumeId;
    this.strMeta = strMeta;
    this.uBillStatus = uBillStatus;
    this.uDirectPresent = uDirectPresent;
    this.uMidasAppId = uMidasAppId;
    this.uTimeStamp = uTimeStamp;
  }

  @Override
  public void readFrom(JceInputStream jceInputStream) {
    this.uAppId = jceInputStream.read(this.uAppId, 0, false);
    this.uReceiverUid = jceInputStream.read(this.uReceiverUid, 1, false);
    this.uKBNum = jceInputStream.read(this.uKBNum, 2, false);
    this.strConsumeId = jceInputStream.readString(3, false);
    this.strMeta = jceInputStream.readString(4, false);
    this.uBillStatus = jceInputStream.read(this.uBillStatus, 5, false);
    // Neither readFrom nor writeTo uses tag 6, so uDirectPresent sits at tag 7 here, while
    // PresentKBReq puts the same field at tag 5. Values must be copied between these structs by
    // field name, not by tag.
    this.uDirectPresent = jceInputStream.read(this.uDirectPresent, 7, false);
    this.uMidasAppId = jceInputStream.read(this.uMidasAppId, 8, false);
    this.uTimeStamp = jceInputStream.read(this.uTimeStamp, 9, false);
  }

  @Override
  public void writeTo(JceOutputStream jceOutputStream) {
    jceOutputStream.write(this.uAppId, 0);
    jceOutputStream.write(this.uReceiverUid, 1);
    jceOutputStream.write(this.uKBNum, 2);
    // A null consume id or meta string drops tag 3 or 4. Every long field is always written.
    String strConsumeId = this.strConsumeId;
    if (strConsumeId != null) {
      jceOutputStream.write(strConsumeId, 3);
    }
    String strMeta = this.strMeta;
    if (strMeta != null) {
      jceOutputStream.write(strMeta, 4);
    }
    jceOutputStream.write(this.uBillStatus, 5);
    jceOutputStream.write(this.uDirectPresent, 7);
    jceOutputStream.write(this.uMidasAppId, 8);
    jceOutputStream.write(this.uTimeStamp, 9);
  }
}
