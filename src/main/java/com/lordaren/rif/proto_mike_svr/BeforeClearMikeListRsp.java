/*
 * Reply to the before-clear check: a bOk flag, a message, a return code iRet, a list of user id
 * strings in vctNoClearUser, a business byte map and a trace id. Tags run 0 to 4 and then jump to
 * 10 for strTraceId; tags 5 to 9 are unused here, so a field added in that range must match the
 * peer's definition.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BeforeClearMikeListRsp extends JceStruct {
   public boolean bOk = true;
   public String strMsg = "";
   public int iRet = 0;
   /**
    * Null by default; while null, tag 3 is not written, and a reader sees that the same as an
    * absent list.
    */
   public ArrayList<String> vctNoClearUser = null;
   public Map<String, byte[]> mapBizData = null;
   public String strTraceId = "";
   public static ArrayList<String> cache_vctNoClearUser;
   public static Map<String, byte[]> cache_mapBizData;

   public BeforeClearMikeListRsp() {
   }

   public BeforeClearMikeListRsp(boolean bOk, String strMsg, int iRet, ArrayList<String> vctNoClearUser, Map<String, byte[]> mapBizData, String strTraceId) {
      this.bOk = bOk;
      this.strMsg = strMsg;
      this.iRet = iRet;
      this.vctNoClearUser = vctNoClearUser;
      this.mapBizData = mapBizData;
      this.strTraceId = strTraceId;
   }

   @Override
   public void readFrom(JceInputStream _is) {
      this.bOk = _is.read(this.bOk, 0, false);
      this.strMsg = _is.readString(1, false);
      // The current iRet is passed as the fallback, so a reply without tag 2 keeps 0.
      this.iRet = _is.read(this.iRet, 2, false);
      this.vctNoClearUser = (ArrayList)_is.read(cache_vctNoClearUser, 3, false);
      this.mapBizData = (Map)_is.read(cache_mapBizData, 4, false);
      // strTraceId sits at tag 10 both here and in writeTo; the two must stay equal or the trace
      // id is lost on decode.
      this.strTraceId = _is.readString(10, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.bOk, 0);
      if (null != this.strMsg) {
         _os.write(this.strMsg, 1);
      }

      _os.write(this.iRet, 2);
      if (null != this.vctNoClearUser) {
         _os.write(this.vctNoClearUser, 3);
      }

      if (null != this.mapBizData) {
         _os.write(this.mapBizData, 4);
      }

      if (null != this.strTraceId) {
         _os.write(this.strTraceId, 10);
      }

   }

   static {
      // The list template holds one String so the decoder knows the element type for tag 3, and
      // the map template below does the same for tag 4.
      cache_vctNoClearUser = new ArrayList();
      ((ArrayList)cache_vctNoClearUser).add("");
      cache_mapBizData = new HashMap();
      ((Map)cache_mapBizData).put("", new byte[]{0});
   }
}
