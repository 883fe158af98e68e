/*
 * One live-session record: start and end times, duration and income as numbers at tags 0–3, then
 * room and show id strings at tags 4 and 5.
 */
package com.lordaren.rif.proto_live_data;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveDataItem extends JceStruct {
  /**
   * 开播时间，单位秒
   */
  public long lStartTs = 0L;

  /**
   * 下播时间，单位秒
   */
  public long lEndTs = 0L;

  /**
   * 下播时长，单位秒
   */
  public long lDuration = 0L;

  /**
   * 收入，单位分
   */
  public long lIncome = 0L;

  public String strRoomId = "";

  public String strShowId = "";

  public LiveDataItem() {
  }

  public LiveDataItem(long lStartTs, long lEndTs, long lDuration, long lIncome, String strRoomId, String strShowId) {
    this.lStartTs = lStartTs;
    this.lEndTs = lEndTs;
    this.lDuration = lDuration;
    this.lIncome = lIncome;
    this.strRoomId = strRoomId;
    this.strShowId = strShowId;
  }

  @Override
  public void readFrom(JceInputStream in) {
    // Reading runs in ascending tag order, matching writeTo, so fields are consumed in the order
    // they were encoded.
    lStartTs = in.read(lStartTs, 0, false);
    lEndTs = in.read(lEndTs, 1, false);
    lDuration = in.read(lDuration, 2, false);
    lIncome = in.read(lIncome, 3, false);
    strRoomId = in.readString(4, false);
    strShowId = in.readString(5, false);
  }

  @Override
  public void writeTo(JceOutputStream out) {
    out.write(lStartTs, 0);
    out.write(lEndTs, 1);
    out.write(lDuration, 2);
    out.write(lIncome, 3);
    // The two string ids are optional on the wire: a null one is left out, while the empty-string
    // defaults are written.
    if (strRoomId != null) {
      out.write(strRoomId, 4);
    }
    if (strShowId != null) {
      out.write(strShowId, 5);
    }
  }
}
