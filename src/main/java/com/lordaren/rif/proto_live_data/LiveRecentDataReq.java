/*
 * Request for an anchor's most recent live records, giving a count, the anchor uid, an app id and
 * a flag at tags 0 through 3, read and written in the same order.
 */
package com.lordaren.rif.proto_live_data;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveRecentDataReq extends JceStruct {
  public static int cache_flag;

  /**
   * 最近多少条直播数据
   */
  public long uNum = 0L;

  /**
   * 主播uid
   */
  public long lAnchorUid = 0L;

  public int appId = 0;

  /**
   * 默认为0
   */
  public int flag = 0;

  public LiveRecentDataReq() {
  }

  public LiveRecentDataReq(long uNum, long lAnchorUid, int appId, int flag) {
    this.uNum = uNum;
    this.lAnchorUid = lAnchorUid;
    this.appId = appId;
    this.flag = flag;
  }

  @Override
  public void readFrom(JceInputStream in) {
    uNum = in.read(uNum, 0, false);
    lAnchorUid = in.read(lAnchorUid, 1, false);
    appId = in.read(appId, 2, false);
    flag = in.read(flag, 3, false);
  }

  @Override
  public void writeTo(JceOutputStream out) {
    // All four fields are primitives and always written, so a default request still sends count 0
    // and flag 0.
    out.write(uNum, 0);
    out.write(lAnchorUid, 1);
    out.write(appId, 2);
    out.write(flag, 3);
  }
}
