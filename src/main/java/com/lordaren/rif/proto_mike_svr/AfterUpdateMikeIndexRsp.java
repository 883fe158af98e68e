/*
 * Response to the after-update-index call: an error code at tag 0, a message at tag 1 and a
 * business byte map at tag 2.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AfterUpdateMikeIndexRsp extends JceStruct {
   public int iErrCode = 0;
   public String strErrMsg = "";
   public Map<String, byte[]> mapBizData = null;
   public static Map<String, byte[]> cache_mapBizData;

   public AfterUpdateMikeIndexRsp() {
   }

   public AfterUpdateMikeIndexRsp(int iErrCode, String strErrMsg, Map<String, byte[]> mapBizData) {
      this.iErrCode = iErrCode;
      this.strErrMsg = strErrMsg;
      this.mapBizData = mapBizData;
   }

   @Override
   public void readFrom(JceInputStream _is) {
      // The current iErrCode is passed in as the fallback, so a message lacking tag 0 keeps the 0
      // set by the field initializer.
      this.iErrCode = _is.read(this.iErrCode, 0, false);
      this.strErrMsg = _is.readString(1, false);
      this.mapBizData = (Map)_is.read(cache_mapBizData, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      // iErrCode is a primitive and is always written, unlike the two reference fields that are
      // skipped when null.
      _os.write(this.iErrCode, 0);
      if (null != this.strErrMsg) {
         _os.write(this.strErrMsg, 1);
      }

      if (null != this.mapBizData) {
         _os.write(this.mapBizData, 2);
      }

   }

   static {
      // Map template with a single String-to-byte[] entry so tag 2 decodes into the right key and
      // value types.
      cache_mapBizData = new HashMap();
      ((Map)cache_mapBizData).put("", new byte[]{0});
   }
}
