/*
 * Response carrying a list of LiveMonthDataItem days at tag 0. The static one-element list is
 * handed to the decoder as the template for that list.
 */
package com.lordaren.rif.proto_live_data;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveMonthDataRsp extends JceStruct {
  public static ArrayList<LiveMonthDataItem> cache_VctDataItems;
  static {
    cache_VctDataItems = new ArrayList<>();
    cache_VctDataItems.add(new LiveMonthDataItem());
  }

  public ArrayList<LiveMonthDataItem> VctDataItems = null;

  public LiveMonthDataRsp() {
  }

  public LiveMonthDataRsp(ArrayList<LiveMonthDataItem> VctDataItems) {
    this.VctDataItems = VctDataItems;
  }

  @Override
  public void readFrom(JceInputStream in) {
    VctDataItems = (ArrayList) in.read(cache_VctDataItems, 0, false);
  }

  @Override
  public void writeTo(JceOutputStream out) {
    // When the list is null nothing is written, so the reply has no tag 0 at all.
    if (VctDataItems != null) {
      out.write(VctDataItems, 0);
    }
  }
}
