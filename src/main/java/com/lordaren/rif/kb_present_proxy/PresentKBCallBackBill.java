package com.lordaren.rif.kb_present_proxy;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Retry record for a present. It repeats the request fields on tags 0 to 4 and adds the retry
 * count and first request time on tags 5 and 6.
 */
public final class PresentKBCallBackBill extends JceStruct {

  // the app id
  public long uAppId = 0L;

  // the user receive the kb
  public long uReceiverUid = 0L;

  public long uKBNum = 0L;

  /**
   * This is the consume ID for the present.
   */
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
    this.uTryTimes = uTryTimes;
    this.uFirstTime = uFirstTime;
  }

  @Override
  public void readFrom(c_2 jceInputStream) {
    this.uAppId = jceInputStream.f(this.uAppId, 0, false);
    this.uReceiverUid = jceInputStream.f(this.uReceiverUid, 1, false);
    this.uKBNum = jceInputStream.f(this.uKBNum, 2, false);
    // The string reads take no default, so an absent tag may not leave "".
    this.strConsumeId = jceInputStream.y(3, false);
    this.strMeta = jceInputStream.y(4, false);
    this.uTryTimes = jceInputStream.f(this.uTryTimes, 5, false);
    this.uFirstTime = jceInputStream.f(this.uFirstTime, 6, false);
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    jceOutputStream.j(this.uAppId, 0);
    jceOutputStream.j(this.uReceiverUid, 1);
    jceOutputStream.j(this.uKBNum, 2);
    String strConsumeId = this.strConsumeId;
    // Null strings are not written. The reader then sees the tag as absent.
    if (strConsumeId != null) {
      jceOutputStream.m(strConsumeId, 3);
    }
    String strMeta = this.strMeta;
    if (strMeta != null) {
      jceOutputStream.m(strMeta, 4);
    }
    jceOutputStream.j(this.uTryTimes, 5);
    jceOutputStream.j(this.uFirstTime, 6);
  }
}
