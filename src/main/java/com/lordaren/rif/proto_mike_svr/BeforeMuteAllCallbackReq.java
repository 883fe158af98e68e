package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * Request for the callback run before muting all; the field layout matches BeforeClearMikeListReq,
 * tags 0 to 6.
 */
public final class BeforeMuteAllCallbackReq extends JceStruct {
   public String strBusiness = "";
   public String strRoomId = "";
   public String strShowId = "";
   public String strGroupId = "";
   public String strOperUid = "";
   public ClientInfo stClientInfo = null;
   public Map<String, byte[]> mapBizData = null;
   public static ClientInfo cache_stClientInfo = new ClientInfo();
   public static Map<String, byte[]> cache_mapBizData;

   public BeforeMuteAllCallbackReq() {
   }

   public BeforeMuteAllCallbackReq(String strBusiness, String strRoomId, String strShowId, String strGroupId, String strOperUid, ClientInfo stClientInfo, Map<String, byte[]> mapBizData) {
      this.strBusiness = strBusiness;
      this.strRoomId = strRoomId;
      this.strShowId = strShowId;
      this.strGroupId = strGroupId;
      this.strOperUid = strOperUid;
      this.stClientInfo = stClientInfo;
      this.mapBizData = mapBizData;
   }

   @Override
   public void readFrom(JceInputStream _is) {
      // Optional reads mean a partial message still decodes, with defaults for anything missing.
      this.strBusiness = _is.y(0, false);
      this.strRoomId = _is.y(1, false);
      this.strShowId = _is.y(2, false);
      this.strGroupId = _is.y(3, false);
      this.strOperUid = _is.y(4, false);
      this.stClientInfo = (ClientInfo)_is.g(cache_stClientInfo, 5, false);
      this.mapBizData = (Map)_is.h(cache_mapBizData, 6, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      if (null != this.strBusiness) {
         _os.m(this.strBusiness, 0);
      }

      if (null != this.strRoomId) {
         _os.m(this.strRoomId, 1);
      }

      if (null != this.strShowId) {
         _os.m(this.strShowId, 2);
      }

      if (null != this.strGroupId) {
         _os.m(this.strGroupId, 3);
      }

      if (null != this.strOperUid) {
         _os.m(this.strOperUid, 4);
      }

      // ClientInfo uses tag 5 and the map tag 6; both are skipped when null.
      if (null != this.stClientInfo) {
         _os.k(this.stClientInfo, 5);
      }

      if (null != this.mapBizData) {
         _os.o(this.mapBizData, 6);
      }

   }

   static {
      // A single entry is stored only so the decoder knows the map's types.
      cache_mapBizData = new HashMap();
      ((Map)cache_mapBizData).put("", new byte[]{0});
   }
}
