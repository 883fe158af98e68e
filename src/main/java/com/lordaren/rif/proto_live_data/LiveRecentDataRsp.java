/*
 * Response holding a list of LiveDataItem records at tag 0, decoded through the static list whose
 * single blank item sets the element type.
 */
package com.lordaren.rif.proto_live_data;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveRecentDataRsp extends JceStruct {
  public static ArrayList<LiveDataItem> cache_VctDataItems;
  static {
    cache_VctDataItems = new ArrayList<>();
    cache_VctDataItems.add(new LiveDataItem());
  }

  public ArrayList<LiveDataItem> VctDataItems = null;

  public LiveRecentDataRsp() {
  }

  public LiveRecentDataRsp(ArrayList<LiveDataItem> VctDataItems) {
    this.VctDataItems = VctDataItems;
  }

  @Override
  public void readFrom(JceInputStream in) {
    VctDataItems = (ArrayList) in.read(cache_VctDataItems, 0, false);
  }

  @Override
  public void writeTo(JceOutputStream out) {
    // A null list leaves tag 0 out of the output, which differs from passing an empty list to the
    // stream.
    if (VctDataItems != null) {
      out.write(VctDataItems, 0);
    }
  }
}
