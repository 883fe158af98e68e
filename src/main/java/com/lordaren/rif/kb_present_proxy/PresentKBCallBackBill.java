/*
 * Holds a kb present callback bill: the same five fields that PresentKBReq keeps under tags 0 to
 * 4, followed by a retry count and a first request time under tags 5 and 6. Both methods walk the
 * tags in ascending order and agree on each tag.
 */
package com.lordaren.rif.kb_present_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PresentKBCallBackBill extends JceStruct {

  // the app id
  public long uAppId = 0L;

  // the user receive the kb
  public long uReceiverUid = 0L;

  public long uKBNum = 0L;

  public String strConsumeId = "";

  // the meta string for the app
  public String strMeta = "";

  // retry times
  public long uTryTimes = 0L;

  // the first request time
  public long uFirstTime = 0L;

  public PresentKBCallBackBill() {
  }

  public PresentKBCallBackBill(long uAppId, long uReceiverUid, long uKBNum, String strConsumeId,
      String strMeta, long uTryTimes, long uFirstTime) {
    this.uAppId = uAppId;
    this.uReceiverUid = uReceiverUid;
    this.uKBNum = uKBNum;
    this.strConsumeId = strConsumeId;
    this.strMeta = strMeta;
    // uTryTimes and uFirstTime are stored without checks; nothing in this struct increments the
    // count or sets the time.
    this.uTryTimes = uTryTimes;
    this.uFirstTime = uFirstTime;
  }

  @Override
  public void readFrom(JceInputStream jceInputStream) {
    this.uAppId = jceInputStream.read(this.uAppId, 0, false);
    this.uReceiverUid = jceInputStream.read(this.uReceiverUid, 1, false);
    this.uKBNum = jceInputStream.read(this.uKBNum, 2, false);
    this.strConsumeId = jceInputStream.readString(3, false);
    this.strMeta = jceInputStream.readString(4, false);
    this.uTryTimes = jceInputStream.read(this.uTryTimes, 5, false);
    this.uFirstTime = jceInputStream.read(this.uFirstTime, 6, false);
  }

  @Override
  public void writeTo(JceOutputStream jceOutputStream) {
    jceOutputStream.write(this.uAppId, 0);
    jceOutputStream.write(this.uReceiverUid, 1);
    jceOutputStream.write(this.uKBNum, 2);
    String strConsumeId = this.strConsumeId;
    if (strConsumeId != null) {
      jceOutputStream.write(strConsumeId, 3);
    }
    String strMeta = this.strMeta;
    if (strMeta != null) {
      jceOutputStream.write(strMeta, 4);
    }
    // These two longs are written even when zero, so output from this method always contains tags
    // 5 and 6.
    jceOutputStream.write(this.uTryTimes, 5);
    jceOutputStream.write(this.uFirstTime, 6);
  }
}
