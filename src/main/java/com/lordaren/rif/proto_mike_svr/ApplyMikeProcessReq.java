/*
 * Request for the apply-mike process for one uid in a given room, show and group, with a bOk flag,
 * a business byte map, client info and a business name. Fields use JCE tags 0 through 7 in
 * declaration order; readFrom and writeTo walk that order, and the peer matches on the tag
 * numbers, not on field position.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ApplyMikeProcessReq extends JceStruct {
   public String strRoomId = "";
   public String strShowId = "";
   public String strGroupId = "";
   public String strUid = "";
   /**
    * Defaults to true, so both a newly built request and a decoded message without tag 4 carry
    * true.
    */
   public boolean bOk = true;
   public Map<String, byte[]> mapBizData = null;
   public ClientInfo stClientInfo = null;
   public String strBusiness = "";
   public static Map<String, byte[]> cache_mapBizData;
   public static ClientInfo cache_stClientInfo;

   public ApplyMikeProcessReq() {
   }

   public ApplyMikeProcessReq(String strRoomId, String strShowId, String strGroupId, String strUid, boolean bOk, Map<String, byte[]> mapBizData, ClientInfo stClientInfo, String strBusiness) {
      this.strRoomId = strRoomId;
      this.strShowId = strShowId;
      this.strGroupId = strGroupId;
      this.strUid = strUid;
      this.bOk = bOk;
      this.mapBizData = mapBizData;
      this.stClientInfo = stClientInfo;
      this.strBusiness = strBusiness;
   }

   @Override
   public void readFrom(JceInputStream _is) {
      this.strRoomId = _is.readString(0, false);
      this.strShowId = _is.readString(1, false);
      this.strGroupId = _is.readString(2, false);
      this.strUid = _is.readString(3, false);
      // The current bOk is passed as the fallback value for a missing tag 4.
      this.bOk = _is.read(this.bOk, 4, false);
      this.mapBizData = (Map)_is.read(cache_mapBizData, 5, false);
      this.stClientInfo = (ClientInfo)_is.read(cache_stClientInfo, 6, false);
      this.strBusiness = _is.readString(7, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      if (null != this.strRoomId) {
         _os.write(this.strRoomId, 0);
      }

      if (null != this.strShowId) {
         _os.write(this.strShowId, 1);
      }

      if (null != this.strGroupId) {
         _os.write(this.strGroupId, 2);
      }

      if (null != this.strUid) {
         _os.write(this.strUid, 3);
      }

      // bOk is written unconditionally because a primitive cannot be null, even when it still
      // holds its default.
      _os.write(this.bOk, 4);
      if (null != this.mapBizData) {
         _os.write(this.mapBizData, 5);
      }

      if (null != this.stClientInfo) {
         _os.write(this.stClientInfo, 6);
      }

      if (null != this.strBusiness) {
         _os.write(this.strBusiness, 7);
      }

   }

   static {
      // Both templates are filled here; because class initialization finishes before any instance
      // method runs, cache_stClientInfo is set before readFrom can use it.
      cache_mapBizData = new HashMap();
      ((Map)cache_mapBizData).put("", new byte[]{0});
      cache_stClientInfo = new ClientInfo();
   }
}
