/*
 * Request sent before a user is taken off the mike, holding room, show and group ids, the operator
 * uid and the target uid, the business name, a business byte map and client info. Tags 0 to 7
 * follow declaration order; writeTo skips null references and readFrom treats every tag as
 * optional. Since strOperUid and strUid are separate fields, the operator and the affected user
 * can differ.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BeforeMikeOffCallbackReq extends JceStruct {
   public String strRoomId = "";
   public String strShowId = "";
   public String strGroupId = "";
   public String strOperUid = "";
   /**
    * Target user at tag 4, right after the operator at tag 3; swapping the two tags would swap the
    * ids on decode.
    */
   public String strUid = "";
   public String strBusiness = "";
   public Map<String, byte[]> mapBizData = null;
   public ClientInfo stClientInfo = null;
   public static Map<String, byte[]> cache_mapBizData;
   public static ClientInfo cache_stClientInfo;

   public BeforeMikeOffCallbackReq() {
   }

   /**
    * Stores each argument reference directly, so a map or ClientInfo passed in is the same object
    * that writeTo later encodes.
    */
   public BeforeMikeOffCallbackReq(String strRoomId, String strShowId, String strGroupId, String strOperUid, String strUid, String strBusiness, Map<String, byte[]> mapBizData, ClientInfo stClientInfo) {
      this.strRoomId = strRoomId;
      this.strShowId = strShowId;
      this.strGroupId = strGroupId;
      this.strOperUid = strOperUid;
      this.strUid = strUid;
      this.strBusiness = strBusiness;
      this.mapBizData = mapBizData;
      this.stClientInfo = stClientInfo;
   }

   @Override
   public void readFrom(JceInputStream _is) {
      this.strRoomId = _is.readString(0, false);
      this.strShowId = _is.readString(1, false);
      this.strGroupId = _is.readString(2, false);
      this.strOperUid = _is.readString(3, false);
      this.strUid = _is.readString(4, false);
      this.strBusiness = _is.readString(5, false);
      // Here mapBizData takes tag 6 and stClientInfo tag 7, the reverse of the order in
      // BeforeMuteAllCallbackReq.
      this.mapBizData = (Map)_is.read(cache_mapBizData, 6, false);
      this.stClientInfo = (ClientInfo)_is.read(cache_stClientInfo, 7, false);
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

      if (null != this.strOperUid) {
         _os.write(this.strOperUid, 3);
      }

      if (null != this.strUid) {
         _os.write(this.strUid, 4);
      }

      if (null != this.strBusiness) {
         _os.write(this.strBusiness, 5);
      }

      if (null != this.mapBizData) {
         _os.write(this.mapBizData, 6);
      }

      if (null != this.stClientInfo) {
         _os.write(this.stClientInfo, 7);
      }

   }

   static {
      // Builds both decoding templates: a one-entry String-to-byte[] map for tag 6 and a
      // ClientInfo for tag 7.
      cache_mapBizData = new HashMap();
      ((Map)cache_mapBizData).put("", new byte[]{0});
      cache_stClientInfo = new ClientInfo();
   }
}
