/*
 * Wraps a list of OrderItem records under JCE tag 0. readFrom decodes it with the static
 * cache_vctItem template, and writeTo skips the tag when the list is null.
 */
package com.lordaren.rif.kb_present_proxy;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class OrderInfo extends JceStruct {

  public ArrayList<OrderItem> vctItem = null;

  public OrderInfo() {
  }

  public OrderInfo(ArrayList<OrderItem> vctItem) {
    this.vctItem = vctItem;
  }

  @Override
  public void readFrom(JceInputStream jceInputStream) {
    this.vctItem = (ArrayList<OrderItem>) jceInputStream.read(cache_vctItem, 0, false);
  }

  @Override
  public void writeTo(JceOutputStream jceOutputStream) {
    ArrayList<OrderItem> vctItem = this.vctItem;
    if (vctItem != null) {
      jceOutputStream.write(vctItem, 0);
    }
  }

  // element template used when reading vctItem
  public static ArrayList<OrderItem> cache_vctItem;
  static {
    cache_vctItem = new ArrayList<OrderItem>();
    // A default OrderItem serves as the element template, telling the stream which type the list
    // entries are.
    OrderItem orderItem = new OrderItem();
    cache_vctItem.add(orderItem);
  }
}
