/*
 * Response with an int code at tag 0, an error message at tag 1 and a String-to-String map at tag
 * 2.
 */
package com.lordaren.rif.proto_sing_song_hook;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommAfterOprSongRsp extends JceStruct {
   public int iRet;
   public String strErrMsg;
   public Map<String, String> mapExt;
   /**
    * Static template for decoding tag 2, given one entry in the static block so the decoder sees
    * its key and value types.
    */
   public static Map<String, String> cache_mapExt = new HashMap<>();

   public LiveCommAfterOprSongRsp() {
      this.iRet = 0;
      this.strErrMsg = "";
      // mapExt starts null, so a default response writes only tags 0 and 1.
      this.mapExt = null;
   }

   public LiveCommAfterOprSongRsp(int iRet, String strErrMsg, Map<String, String> mapExt) {
      this.iRet = iRet;
      this.strErrMsg = strErrMsg;
      this.mapExt = mapExt;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.iRet = input.read(this.iRet, 0, false);
      this.strErrMsg = input.readString(1, false);
      this.mapExt = (Map)input.read(cache_mapExt, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.iRet, 0);
      String text = this.strErrMsg;
      if (text != null) {
         output.write(text, 1);
      }

      // The map is left out when null, and a reader then falls back on its own default for tag 2.
      Map<String, String> ext = this.mapExt;
      if (ext != null) {
         output.write(ext, 2);
      }
   }

   static {
      cache_mapExt.put("", "");
   }
}
