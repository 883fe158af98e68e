/*
 * Carries a lookup result of a result code, a message and four int region codes for country,
 * province, city and town. Both serialization methods map them to JCE tags 0 to 5 in declaration
 * order.
 */
package com.lordaren.rif.ip_search_wns_safety;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class IpSearchRsp extends JceStruct {

  // 返回结果

  public int iResult = 0;

  // 返回错误信息

  public String strMsg = "";

  // 国家

  public int iCountry = 0;

  // 省份

  public int iProvince = 0;

  // 城市

  public int iCity = 0;

  // 区县
  public int iTown = 0;

  public IpSearchRsp() {
  }

  public IpSearchRsp(int iResult, String strMsg, int iCountry, int iProvince, int iCity, int iTown) {
    this.iResult = iResult;
    this.strMsg = strMsg;
    this.iCountry = iCountry;
    this.iProvince = iProvince;
    this.iCity = iCity;
    this.iTown = iTown;
  }

  @Override
  public void readFrom(JceInputStream jceInputStream) {
    this.iResult = jceInputStream.read(this.iResult, 0, false);
    // The string is read without a current value, unlike the int reads, so its value when tag 1 is
    // absent is decided by the stream's readString.
    this.strMsg = jceInputStream.readString(1, false);
    this.iCountry = jceInputStream.read(this.iCountry, 2, false);
    this.iProvince = jceInputStream.read(this.iProvince, 3, false);
    this.iCity = jceInputStream.read(this.iCity, 4, false);
    this.iTown = jceInputStream.read(this.iTown, 5, false);
  }

  @Override
  public void writeTo(JceOutputStream jceOutputStream) {
    jceOutputStream.write(this.iResult, 0);
    String strMsg = this.strMsg;
    // Only the message may be null and then be skipped. The four region codes and the result are
    // written even when zero.
    if (strMsg != null) {
      jceOutputStream.write(strMsg, 1);
    }
    jceOutputStream.write(this.iCountry, 2);
    jceOutputStream.write(this.iProvince, 3);
    jceOutputStream.write(this.iCity, 4);
    jceOutputStream.write(this.iTown, 5);
  }
}
