/*
 * Holds one log record for a kb present: the request fields, a present count, an elk index name, a
 * direct-present flag, a midas app id, a return code, a report date and a key string. readFrom and
 * writeTo map the twelve fields to JCE tags 0 to 11 in declaration order, with no gaps. The five
 * String fields are optional in the output, since writeTo omits any that is null, while the
 * numeric fields are always sent.
 */
package com.lordaren.rif.kb_present_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PresentKBElkLog extends JceStruct {

  // the app id
  public long uAppId = 0L;

  // the user receive the kb
  public long uReceiverUid = 0L;

  public long uKBNum = 0L;

  public String strConsumeId = "";

  // the meta string for the app
  public String strMeta = "";

  public long uPrentTimes = 0L;

  // elk index name
  public String index_name = "";

  // if the bill is a direct present
  public long uDirectPresent = 0L;

  // the app midas id
  public long uMidasAppId = 0L;

  // return code
  public int iRet = 0;

  // report date
  public String report_date = "";

  public String strKey = "";

  public PresentKBElkLog() {
  }

  /**
   * Every argument is stored directly with no checks, so a null string passed here later shows up
   * as a missing tag in writeTo.
   */
  public PresentKBElkLog(long uAppId, long uReceiverUid, long uKBNum, String strConsumeId,
      String strMeta, long uPrentTimes, String index_name, long uDirectPresent, long uMidasAppId,
      int iRet, String report_date, String strKey) {
    this.uAppId = uAppId;
    this.uReceiverUid = uReceiverUid;
    this.uKBNum = uKBNum;
    this.strConsumeId = strConsumeId;
    this.strMeta = strMeta;
    this.uPrentTimes = uPrentTimes;
    this.index_name = index_name;
    this.uDirectPresent = uDirectPresent;
    this.uMidasAppId = uMidasAppId;
    this.iRet = iRet;
    this.report_date = report_date;
    this.strKey = strKey;
  }

  @Override
  public void readFrom(JceInputStream jceInputStream) {
    this.uAppId = jceInputStream.read(this.uAppId, 0, false);
    this.uReceiverUid = jceInputStream.read(this.uReceiverUid, 1, false);
    this.uKBNum = jceInputStream.read(this.uKBNum, 2, false);
    this.strConsumeId = jceInputStream.readString(3, false);
    this.strMeta = jceInputStream.readString(4, false);
    this.uPrentTimes = jceInputStream.read(this.uPrentTimes, 5, false);
    // The strings at tags 6, 10 and 11 are read with readString and no current value, unlike the
    // numeric reads around them.
    this.index_name = jceInputStream.readString(6, false);
    this.uDirectPresent = jceInputStream.read(this.uDirectPresent, 7, false);
    this.uMidasAppId = jceInputStream.read(this.uMidasAppId, 8, false);
    // iRet is the only int in this struct. It is read with an int current value, so the int
    // overload of read is chosen rather than the long one used for the neighbouring fields.
    this.iRet = jceInputStream.read(this.iRet, 9, false);
    this.report_date = jceInputStream.readString(10, false);
    this.strKey = jceInputStream.readString(11, false);
  }

  @Override
  public void writeTo(JceOutputStream jceOutputStream) {
    jceOutputStream.write(this.uAppId, 0);
    jceOutputStream.write(this.uReceiverUid, 1);
    jceOutputStream.write(this.uKBNum, 2);
    String strConsumeId = this.strConsumeId;
    if (strConsumeId != null) {
      jceOutputStream.write(strConsumeId, 3);
    }
    String strMeta = this.strMeta;
    if (strMeta != null) {
      jceOutputStream.write(strMeta, 4);
    }
    jceOutputStream.write(this.uPrentTimes, 5);
    String index_name = this.index_name;
    if (index_name != null) {
      jceOutputStream.write(index_name, 6);
    }
    jceOutputStream.write(this.uDirectPresent, 7);
    jceOutputStream.write(this.uMidasAppId, 8);
    jceOutputStream.write(this.iRet, 9);
    String report_date = this.report_date;
    if (report_date != null) {
      jceOutputStream.write(report_date, 10);
    }
    String strKey = this.strKey;
    if (strKey != null) {
      jceOutputStream.write(strKey, 11);
    }
  }
}
