/*
 * Notification request naming an app id, a receiver uid, a kb amount, a consume id and an app meta
 * string, encoded with JCE tags 0 to 4 in field order. readFrom and writeTo must keep the same tag
 * per field for an encoded request to read back correctly.
 */
package com.lordaren.rif.kb_present_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommNotifyReq extends JceStruct {

  // the app id
  public long uAppId = 0L;

  // the user receive the kb
  public long uReceiverUid = 0L;

  public long uKBNum = 0L;

  public String strConsumeId = "";

  // the meta string for the app
  public String strMeta = "";

  public CommNotifyReq() {
  }

  /**
   * The strings are stored as given, so passing null here makes writeTo leave out tag 3 or 4.
   */
  public CommNotifyReq(long uAppId, long uReceiverUid, long uKBNum, String strConsumeId,
      String strMeta) {
    this.uAppId = uAppId;
    this.uReceiverUid = uReceiverUid;
    this.uKBNum = uKBNum;
    this.strConsumeId = strConsumeId;
    this.strMeta = strMeta;
  }

  @Override
  public void readFrom(JceInputStream jceInputStream) {
    // Each numeric read passes the field's current value along with its tag, and the false flag
    // marks the tag as not required.
    this.uAppId = jceInputStream.read(this.uAppId, 0, false);
    this.uReceiverUid = jceInputStream.read(this.uReceiverUid, 1, false);
    this.uKBNum = jceInputStream.read(this.uKBNum, 2, false);
    this.strConsumeId = jceInputStream.readString(3, false);
    this.strMeta = jceInputStream.readString(4, false);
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
  }
}
