/*
 * Query for one anchor's data in a given year and month under an app id. writeTo emits year,
 * month, uid and app id at tags 0 to 3, and readFrom reads them back in that order.
 */
package com.lordaren.rif.proto_live_data;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveMonthDataReq extends JceStruct {
  public static int cache_appId;

  /**
   * 年
   */
  public long uYear = 0L;

  /**
   * 月
   */
  public long uMonth = 0L;

  /**
   * 主播uid
   */
  public long lAnchorUid = 0L;

  public int appId = 0;

  public LiveMonthDataReq() {
  }

  public LiveMonthDataReq(long uYear, long uMonth, long lAnchorUid, int appId) {
    this.uYear = uYear;
    this.uMonth = uMonth;
    this.lAnchorUid = lAnchorUid;
    this.appId = appId;
  }

  @Override
  public void readFrom(JceInputStream in) {
    // Year and month are separate longs with no range check here, so a value such as month 13 is
    // passed through unchanged.
    uYear = in.read(uYear, 0, false);
    uMonth = in.read(uMonth, 1, false);
    lAnchorUid = in.read(lAnchorUid, 2, false);
    appId = in.read(appId, 3, false);
  }

  @Override
  public void writeTo(JceOutputStream out) {
    out.write(uYear, 0);
    out.write(uMonth, 1);
    out.write(lAnchorUid, 2);
    out.write(appId, 3);
  }
}
