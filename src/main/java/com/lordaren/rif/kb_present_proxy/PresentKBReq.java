package com.lordaren.rif.kb_present_proxy;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Present request. uDirectPresent and uMidasAppId use tags 5 and 6 here but tags 7 and 8 in
 * PresentKBBill, so values must be copied by field, not by tag.
 */
public final class PresentKBReq extends JceStruct {

  // the app id
  public long uAppId = 0L;

  // the user receive the kb
  public long uReceiverUid = 0L;

  /**
   * This is the kb count given to uReceiverUid.
   */
  public long uKBNum = 0L;

  /**
   * This is the consume ID for the present.
   */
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
  public void readFrom(c_2 jceInputStream) {
    this.uAppId = jceInputStream.f(this.uAppId, 0, false);
    this.uReceiverUid = jceInputStream.f(this.uReceiverUid, 1, false);
    this.uKBNum = jceInputStream.f(this.uKBNum, 2, false);
    // The string reads take no default, so an absent tag may not leave "".
    this.strConsumeId = jceInputStream.y(3, false);
    this.strMeta = jceInputStream.y(4, false);
    this.uDirectPresent = jceInputStream.f(this.uDirectPresent, 5, false);
    this.uMidasAppId = jceInputStream.f(this.uMidasAppId, 6, false);
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    jceOutputStream.j(this.uAppId, 0);
    jceOutputStream.j(this.uReceiverUid, 1);
    jceOutputStream.j(this.uKBNum, 2);
    String strConsumeId = this.strConsumeId;
    // Null strings are not written.
    if (strConsumeId != null) {
      jceOutputStream.m(strConsumeId, 3);
    }
    String strMeta = this.strMeta;
    if (strMeta != null) {
      jceOutputStream.m(strMeta, 4);
    }
    jceOutputStream.j(this.uDirectPresent, 5);
    jceOutputStream.j(this.uMidasAppId, 6);
  }
}
