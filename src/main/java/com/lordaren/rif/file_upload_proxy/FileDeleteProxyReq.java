package com.lordaren.rif.file_upload_proxy;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.c_2;
import codec.d_2;

/**
 * Request for the file deletion proxy. Each field is written under a fixed tag (0 to 3), and
 * readFrom must use the same tags so both sides of the wire agree.
 */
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
  public void readFrom(c_2 jceInputStream) {
    this.uUid = jceInputStream.f(this.uUid, 0, false);
    this.iFileType = jceInputStream.e(this.iFileType, 1, false);
    // The cached one-element list is the element template for the read; a stream with no tag 2 may
    // leave vFileID null.
    this.vFileID = (ArrayList<String>) jceInputStream.h(cache_vFileID, 2, false);
    this.sQua = jceInputStream.y(3, false);
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    jceOutputStream.j(this.uUid, 0);
    jceOutputStream.i(this.iFileType, 1);
    ArrayList<String> vFileID = this.vFileID;
    // A null list is left off the wire entirely instead of being written as empty.
    if (vFileID != null) {
      jceOutputStream.n(vFileID, 2);
    }
    String sQua = this.sQua;
    if (sQua != null) {
      jceOutputStream.m(sQua, 3);
    }
  }

  // element template used when reading vFileID
  public static ArrayList<String> cache_vFileID;
  static {
    cache_vFileID = new ArrayList<String>();
    cache_vFileID.add("");
  }
}
