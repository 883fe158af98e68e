/*
 * Response with an anchor's yesterday and month income, a signing-status code and a fan count,
 * mapped to JCE tags 0 through 3.
 */
package com.lordaren.rif.proto_live_data;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AnchorCenterRsp extends JceStruct {
  public static int cache_emSignedDetail;

  /**
   * 昨日收益，单位：分
   */
  public long lYesterdayIncome = 0L;

  /**
   * 本月收益， 单位：分
   */
  public long lMonthIncome = 0L;

  /**
   * 签约情况
   */
  public int emSignedDetail = 0;

  /**
   * 粉丝数
   */
  public long lFansNum = 0L;

  public AnchorCenterRsp() {
  }

  public AnchorCenterRsp(long lYesterdayIncome, long lMonthIncome, int emSignedDetail, long lFansNum) {
    this.lYesterdayIncome = lYesterdayIncome;
    this.lMonthIncome = lMonthIncome;
    this.emSignedDetail = emSignedDetail;
    this.lFansNum = lFansNum;
  }

  @Override
  public void readFrom(JceInputStream in) {
    // Tags here must stay in step with writeTo: income values at 0 and 1, status at 2, fan count
    // at 3.
    lYesterdayIncome = in.read(lYesterdayIncome, 0, false);
    lMonthIncome = in.read(lMonthIncome, 1, false);
    emSignedDetail = in.read(emSignedDetail, 2, false);
    lFansNum = in.read(lFansNum, 3, false);
  }

  @Override
  public void writeTo(JceOutputStream out) {
    // All four fields are primitives and written unconditionally, so every encoded reply carries
    // tags 0 through 3.
    out.write(lYesterdayIncome, 0);
    out.write(lMonthIncome, 1);
    out.write(emSignedDetail, 2);
    out.write(lFansNum, 3);
  }
}
