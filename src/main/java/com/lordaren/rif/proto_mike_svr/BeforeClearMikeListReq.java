/*
 * Request sent before a room's mike list is cleared, naming the business, room, show and group,
 * the operator uid, client info and a business byte map. Fields use JCE tags 0 to 6 in declaration
 * order; writeTo omits any null reference and readFrom reads every tag as optional. The layout and
 * tag numbers match BeforeMuteAllCallbackReq field for field, yet the two remain separate types.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BeforeClearMikeListReq extends JceStruct {
   public String strBusiness = "";
   public String strRoomId = "";
   public String strShowId = "";
   public String strGroupId = "";
   public String strOperUid = "";
   public ClientInfo stClientInfo = null;
   public Map<String, byte[]> mapBizData = null;
   /**
    * Decoding template for tag 5, created at its declaration, while the map template is built in
    * the static block below.
    */
   public static ClientInfo cache_stClientInfo = new ClientInfo();
   public static Map<String, byte[]> cache_mapBizData;

   public BeforeClearMikeListReq() {
   }

   public BeforeClearMikeListReq(String strBusiness, String strRoomId, String strShowId, String strGroupId, String strOperUid, ClientInfo stClientInfo, Map<String, byte[]> mapBizData) {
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
      // Reads tags 0 to 6 in order; a message that omits any of them still decodes.
      this.strBusiness = _is.readString(0, false);
      this.strRoomId = _is.readString(1, false);
      this.strShowId = _is.readString(2, false);
      this.strGroupId = _is.readString(3, false);
      this.strOperUid = _is.readString(4, false);
      this.stClientInfo = (ClientInfo)_is.read(cache_stClientInfo, 5, false);
      this.mapBizData = (Map)_is.read(cache_mapBizData, 6, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      // Each reference field is written only when non-null, so leaving one null removes its tag
      // from the output.
      if (null != this.strBusiness) {
         _os.write(this.strBusiness, 0);
      }

      if (null != this.strRoomId) {
         _os.write(this.strRoomId, 1);
      }

      if (null != this.strShowId) {
         _os.write(this.strShowId, 2);
      }

      if (null != this.strGroupId) {
         _os.write(this.strGroupId, 3);
      }

      if (null != this.strOperUid) {
         _os.write(this.strOperUid, 4);
      }

      if (null != this.stClientInfo) {
         _os.write(this.stClientInfo, 5);
      }

      if (null != this.mapBizData) {
         _os.write(this.mapBizData, 6);
      }

   }

   static {
      // Gives the map template one String key and one byte[] value so tag 6 decodes into the right
      // types.
      cache_mapBizData = new HashMap();
      ((Map)cache_mapBizData).put("", new byte[]{0});
   }
}
