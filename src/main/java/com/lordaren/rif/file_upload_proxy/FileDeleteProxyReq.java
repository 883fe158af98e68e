/*
 * Holds a delete request made of a user id, a file type, a list of file ID strings and a qua
 * string, and converts it to and from the JCE tagged form. readFrom and writeTo use the same tags
 * 0 to 3, so a written struct reads back field by field.
 */
package com.lordaren.rif.file_upload_proxy;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FileDeleteProxyReq extends JceStruct {

  public long uUid = 0L;

  public int iFileType = 0;

  // 文件ID数组
  public ArrayList<String> vFileID = null;

  public String sQua = "";

  public FileDeleteProxyReq() {
  }

  public FileDeleteProxyReq(long uUid, int iFileType, ArrayList<String> vFileID, String sQua) {
    this.uUid = uUid;
    this.iFileType = iFileType;
    this.vFileID = vFileID;
    this.sQua = sQua;
  }

  @Override
  public void readFrom(JceInputStream jceInputStream) {
    this.uUid = jceInputStream.read(this.uUid, 0, false);
    this.iFileType = jceInputStream.read(this.iFileType, 1, false);
    // The static cache_vFileID list is passed as the element template so the stream knows the list
    // holds strings, and the result is cast back to ArrayList<String>.
    this.vFileID = (ArrayList<String>) jceInputStream.read(cache_vFileID, 2, false);
    this.sQua = jceInputStream.readString(3, false);
  }

  @Override
  public void writeTo(JceOutputStream jceOutputStream) {
    jceOutputStream.write(this.uUid, 0);
    jceOutputStream.write(this.iFileType, 1);
    ArrayList<String> vFileID = this.vFileID;
    // A null list is skipped, so tag 2 is left out of the output rather than written as an empty
    // list.
    if (vFileID != null) {
      jceOutputStream.write(vFileID, 2);
    }
    String sQua = this.sQua;
    if (sQua != null) {
      jceOutputStream.write(sQua, 3);
    }
  }

  // element template used when reading vFileID
  public static ArrayList<String> cache_vFileID;
  static {
    // The single empty string only marks the element type. This one shared list is built once at
    // class load, before any readFrom call can use it.
    cache_vFileID = new ArrayList<String>();
    cache_vFileID.add("");
  }
}
