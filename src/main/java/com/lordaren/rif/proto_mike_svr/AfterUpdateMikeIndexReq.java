/*
 * Carries the request sent after a mike index update: the operator uid, the UpdateMikeIndexReq
 * that triggered it, the resulting MikeList and MikeIndex, client info and a business byte map,
 * all for JCE transport. writeTo encodes each non-null field under tags 0 to 5, and readFrom
 * decodes the same tags in the same order, so the two methods must change together. The static
 * cache_ objects are shared by every instance and are handed to the decoder as templates telling
 * it which type to build for each tag.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_mike_comm.MikeIndex;
import com.lordaren.rif.proto_mike_comm.MikeList;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AfterUpdateMikeIndexReq extends JceStruct {
   public String strOperUid = "";
   public UpdateMikeIndexReq stReq = null;
   public MikeList stMikeList = null;
   public MikeIndex stMikeIndex = null;
   public ClientInfo stClientInfo = null;
   public Map<String, byte[]> mapBizData = null;
   /**
    * Template passed to the stream's read for tag 1, so the decoder knows to build an
    * UpdateMikeIndexReq even while the target field is still null.
    */
   public static UpdateMikeIndexReq cache_stReq = new UpdateMikeIndexReq();
   public static MikeList cache_stMikeList = new MikeList();
   public static MikeIndex cache_stMikeIndex = new MikeIndex();
   public static ClientInfo cache_stClientInfo = new ClientInfo();
   public static Map<String, byte[]> cache_mapBizData;

   public AfterUpdateMikeIndexReq() {
   }

   public AfterUpdateMikeIndexReq(String strOperUid, UpdateMikeIndexReq stReq, MikeList stMikeList, MikeIndex stMikeIndex, ClientInfo stClientInfo, Map<String, byte[]> mapBizData) {
      this.strOperUid = strOperUid;
      this.stReq = stReq;
      this.stMikeList = stMikeList;
      this.stMikeIndex = stMikeIndex;
      this.stClientInfo = stClientInfo;
      this.mapBizData = mapBizData;
   }

   @Override
   public void readFrom(JceInputStream _is) {
      // Every tag is read with required false, so a message that lacks any of tags 0 to 5 still
      // decodes instead of failing.
      this.strOperUid = _is.readString(0, false);
      this.stReq = (UpdateMikeIndexReq)_is.read(cache_stReq, 1, false);
      this.stMikeList = (MikeList)_is.read(cache_stMikeList, 2, false);
      this.stMikeIndex = (MikeIndex)_is.read(cache_stMikeIndex, 3, false);
      this.stClientInfo = (ClientInfo)_is.read(cache_stClientInfo, 4, false);
      this.mapBizData = (Map)_is.read(cache_mapBizData, 5, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      // A null field is skipped rather than written, so it is simply absent on the wire and the
      // reader treats that tag as missing.
      if (null != this.strOperUid) {
         _os.write(this.strOperUid, 0);
      }

      if (null != this.stReq) {
         _os.write(this.stReq, 1);
      }

      if (null != this.stMikeList) {
         _os.write(this.stMikeList, 2);
      }

      if (null != this.stMikeIndex) {
         _os.write(this.stMikeIndex, 3);
      }

      if (null != this.stClientInfo) {
         _os.write(this.stClientInfo, 4);
      }

      if (null != this.mapBizData) {
         _os.write(this.mapBizData, 5);
      }

   }

   static {
      // Builds the map template with one sample entry whose key is a String and whose value is a
      // byte[], which tells the decoder the entry types for tag 5.
      cache_mapBizData = new HashMap();
      ((Map)cache_mapBizData).put("", new byte[]{0});
   }
}
