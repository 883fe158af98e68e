/*
 * Pairs two strings and serializes them as tags 0 and 1. writeTo leaves out either field when it
 * is null, and readFrom reads both back as optional.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ClientInfo extends JceStruct {
   public String strQua;
   public String strDeviceInfo;

   /**
    * Both fields start as empty strings rather than null, so a default instance writes both tags.
    */
   public ClientInfo() {
      this.strQua = "";
      this.strDeviceInfo = "";
   }

   @Override
   public void readFrom(JceInputStream in) {
      this.strQua = in.readString(0, false);
      this.strDeviceInfo = in.readString(1, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      if (this.strQua != null) {
         out.write(this.strQua, 0);
      }

      if (this.strDeviceInfo != null) {
         out.write(this.strDeviceInfo, 1);
      }

   }

   public ClientInfo(String strQua, String strDeviceInfo) {
      this.strQua = strQua;
      this.strDeviceInfo = strDeviceInfo;
   }
}
