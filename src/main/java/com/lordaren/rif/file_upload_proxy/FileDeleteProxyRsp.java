/*
 * Carries the list of file IDs whose deletion failed. writeTo stores the list under JCE tag 0, and
 * readFrom reads it back using the cache_vFailID template.
 */
package com.lordaren.rif.file_upload_proxy;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FileDeleteProxyRsp extends JceStruct {

  // 返回删除失败的文件ID
  public ArrayList<String> vFailID = null;

  public FileDeleteProxyRsp() {
  }

  public FileDeleteProxyRsp(ArrayList<String> vFailID) {
    this.vFailID = vFailID;
  }

  @Override
  public void readFrom(JceInputStream jceInputStream) {
    this.vFailID = (ArrayList<String>) jceInputStream.read(cache_vFailID, 0, false);
  }

  @Override
  public void writeTo(JceOutputStream jceOutputStream) {
    ArrayList<String> vFailID = this.vFailID;
    // When vFailID is null nothing is written, so the encoded struct has no fields.
    if (vFailID != null) {
      jceOutputStream.write(vFailID, 0);
    }
  }

  // element template used when reading vFailID
  public static ArrayList<String> cache_vFailID;
  static {
    // One empty-string element tells the reader that the list holds strings.
    cache_vFailID = new ArrayList<String>();
    cache_vFailID.add("");
  }
}
