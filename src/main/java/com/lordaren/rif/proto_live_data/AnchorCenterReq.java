/*
 * Request naming an anchor by uid plus an app id, written as tags 0 and 1 by writeTo and read back
 * in the same tag order by readFrom. Both fields are primitives, so writeTo always writes both.
 */
package com.lordaren.rif.proto_live_data;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AnchorCenterReq extends JceStruct {
  public static int cache_appId;

  /**
   * 主播uid
   */
  public long lAnchorUid = 0L;

  public int appId = 0;

  public AnchorCenterReq() {
  }

  public AnchorCenterReq(long lAnchorUid, int appId) {
    this.lAnchorUid = lAnchorUid;
    this.appId = appId;
  }

  @Override
  public void readFrom(JceInputStream in) {
    lAnchorUid = in.read(lAnchorUid, 0, false);
    appId = in.read(appId, 1, false);
  }

  @Override
  public void writeTo(JceOutputStream out) {
    out.write(lAnchorUid, 0);
    out.write(appId, 1);
  }
}
