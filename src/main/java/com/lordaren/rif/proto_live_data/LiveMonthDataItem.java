/*
 * Per-day summary of live duration and income keyed by a date string, encoded with the date at tag
 * 0 and the two numbers at tags 1 and 2.
 */
package com.lordaren.rif.proto_live_data;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveMonthDataItem extends JceStruct {
  /**
   * 日期，格式：yyyymmdd
   */
  public String strDate = "";

  /**
   * 下播时间 单位秒
   */
  public long lDuration = 0L;

  /**
   * 收入，单位分
   */
  public long lIncome = 0L;

  public LiveMonthDataItem() {
  }

  public LiveMonthDataItem(String strDate, long lDuration, long lIncome) {
    this.strDate = strDate;
    this.lDuration = lDuration;
    this.lIncome = lIncome;
  }

  @Override
  public void readFrom(JceInputStream in) {
    strDate = in.readString(0, false);
    lDuration = in.read(lDuration, 1, false);
    lIncome = in.read(lIncome, 2, false);
  }

  @Override
  public void writeTo(JceOutputStream out) {
    // A null date is omitted, so tag 0 is absent on the wire, while the numeric fields are always
    // written.
    if (strDate != null) {
      out.write(strDate, 0);
    }
    out.write(lDuration, 1);
    out.write(lIncome, 2);
  }
}
