/*
 * Defines a tagged record that reads and writes itself through JceInputStream and JceOutputStream,
 * with each field bound to a fixed numeric tag from 0 to 51. readFrom and writeTo walk the same
 * tags in ascending order, so a field's tag must agree between the two methods and with any peer
 * that decodes the bytes. Only tags 0 and 1 are read as required. Tag 41 holds ReadMainInfo
 * entries, which hold ReadCommentInfo entries, which hold ReadReplyInfo entries, so one request
 * can carry that three-level tree. The static cache fields are shared by every instance and serve
 * only as type templates for the three container tags.
 */
package com.lordaren.rif.stdmsg_sac;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * Numeric fields default to 0 and string fields to "", while the three container fields start
 * null; that difference decides which tags writeTo emits for a freshly built instance.
 */
public final class MsgRequestBody extends JceStruct {
   public int iAppID = 0;
   public long uiPostUin = 0L;
   public long uiHostUin = 0L;
   public long uiParentUin = 0L;
   public long uiAttribute = 0L;
   public long uiType = 0L;
   public String szMsgID = "";
   public long uiPostTime = 0L;
   public long uiPostIP = 0L;
   public int uiMobileFlag = 0;
   public long uiSource = 0L;
   public long uiSubSource = 0L;
   public String szQZoneName = "";
   public String szQZoneDesc = "";
   public String szTitle = "";
   public String szContent = "";
   public String szAtInfo = "";
   public String szNick = "";
   public String szSignature = "";
   public String szComment = "";
   public long uiRichType = 0L;
   public String szUrl1 = "";
   public String szUrl2 = "";
   public String szUrl3 = "";
   public long uiReserve1 = 0L;
   public long uiReserve2 = 0L;
   public String szExpandVal1 = "";
   public String szExpandVal2 = "";
   public String szMobleQUA = "";
   public String szNickHostUin = "";
   public String szNickParentUin = "";
   /**
    * Tag 31; it stays null unless a caller sets it or readFrom assigns it, and while it is null
    * writeTo leaves the tag out.
    */
   public Map<Integer, String> mapBox;
   public String szWhichSys = "";
   public String szMobleIMEI = "";
   public String szIPv6addr = "";
   public String szPOIid = "";
   public String szPOIname = "";
   public String szPOIaddr = "";
   public String szPOIx = "";
   public String szPOIy = "";
   public long uiBatchFlag = 0L;
   /**
    * Tag 41; each element is a ReadMainInfo carrying its own comment list.
    */
   public ArrayList<ReadMainInfo> main_vec;
   public long lPostUin = 0L;
   public long lHostUin = 0L;
   public long lRootUin = 0L;
   public int iAcntType = 0;
   public String szPostUin = "";
   public String szHostUin = "";
   public String szRootUin = "";
   public int iCharSet = 0;
   /**
    * Tag 50, a plain list of strings that, like the other containers, is written only when
    * non-null.
    */
   public ArrayList<String> vctBox;
   public String searchCheckType = "";

   /**
    * These are static and shared across all instances; readFrom only passes them in and assigns
    * what the stream returns to the instance fields, so a decode never stores into them.
    */
   public static Map<Integer, String> cache_mapBox = new HashMap();
   public static ArrayList<ReadMainInfo> cache_main_vec;
   public static ArrayList<String> cache_vctBox;

   // Sample entries that tell the decoder the element types of the container fields.
   static {
      cache_mapBox.put(0, "");
      cache_main_vec = new ArrayList();
      // Constructing a ReadMainInfo here runs that class's static block, which constructs a
      // ReadCommentInfo, which constructs a ReadReplyInfo, so loading this class initializes the
      // whole nested chain.
      ReadMainInfo info = new ReadMainInfo();
      cache_main_vec.add(info);
      cache_vctBox = new ArrayList();
      cache_vctBox.add("");
   }

   /**
    * Leaves every scalar at its field default and every container null, which is the state
    * readFrom expects to fill.
    */
   public MsgRequestBody() {
      super();
      this.mapBox = null;
      this.main_vec = null;
      this.vctBox = null;
   }

   /**
    * Takes one argument per field in tag order; the containers are nulled and then overwritten,
    * and the maps and lists passed in are stored by reference, so later changes the caller makes
    * to them show up when this object is written.
    */
   public MsgRequestBody(int iAppID, long uiPostUin, long uiHostUin, long uiParentUin, long uiAttribute, long uiType, String szMsgID, long uiPostTime, long uiPostIP, int uiMobileFlag, long uiSource, long uiSubSource, String szQZoneName, String szQZoneDesc, String szTitle, String szContent, String szAtInfo, String szNick, String szSignature, String szComment, long uiRichType, String szUrl1, String szUrl2, String szUrl3, long uiReserve1, long uiReserve2, String szExpandVal1, String szExpandVal2, String szMobleQUA, String szNickHostUin, String szNickParentUin, Map<Integer, String> mapBox, String szWhichSys, String szMobleIMEI, String szIPv6addr, String szPOIid, String szPOIname, String szPOIaddr, String szPOIx, String szPOIy, long uiBatchFlag, ArrayList<ReadMainInfo> main_vec, long lPostUin, long lHostUin, long lRootUin, int iAcntType, String szPostUin, String szHostUin, String szRootUin, int iCharSet, ArrayList<String> vctBox, String searchCheckType) {
      super();
      this.mapBox = null;
      this.main_vec = null;
      this.vctBox = null;
      this.iAppID = iAppID;
      this.uiPostUin = uiPostUin;
      this.uiHostUin = uiHostUin;
      this.uiParentUin = uiParentUin;
      this.uiAttribute = uiAttribute;
      this.uiType = uiType;
      this.szMsgID = szMsgID;
      this.uiPostTime = uiPostTime;
      this.uiPostIP = uiPostIP;
      this.uiMobileFlag = uiMobileFlag;
      this.uiSource = uiSource;
      this.uiSubSource = uiSubSource;
      this.szQZoneName = szQZoneName;
      this.szQZoneDesc = szQZoneDesc;
      this.szTitle = szTitle;
      this.szContent = szContent;
      this.szAtInfo = szAtInfo;
      this.szNick = szNick;
      this.szSignature = szSignature;
      this.szComment = szComment;
      this.uiRichType = uiRichType;
      this.szUrl1 = szUrl1;
      this.szUrl2 = szUrl2;
      this.szUrl3 = szUrl3;
      this.uiReserve1 = uiReserve1;
      this.uiReserve2 = uiReserve2;
      this.szExpandVal1 = szExpandVal1;
      this.szExpandVal2 = szExpandVal2;
      this.szMobleQUA = szMobleQUA;
      this.szNickHostUin = szNickHostUin;
      this.szNickParentUin = szNickParentUin;
      this.mapBox = mapBox;
      this.szWhichSys = szWhichSys;
      this.szMobleIMEI = szMobleIMEI;
      this.szIPv6addr = szIPv6addr;
      this.szPOIid = szPOIid;
      this.szPOIname = szPOIname;
      this.szPOIaddr = szPOIaddr;
      this.szPOIx = szPOIx;
      this.szPOIy = szPOIy;
      this.uiBatchFlag = uiBatchFlag;
      this.main_vec = main_vec;
      this.lPostUin = lPostUin;
      this.lHostUin = lHostUin;
      this.lRootUin = lRootUin;
      this.iAcntType = iAcntType;
      this.szPostUin = szPostUin;
      this.szHostUin = szHostUin;
      this.szRootUin = szRootUin;
      this.iCharSet = iCharSet;
      this.vctBox = vctBox;
      this.searchCheckType = searchCheckType;
   }

   /**
    * Decodes tag by tag and assigns every field in turn. Numeric reads pass the field's current
    * value along with the tag, but readString receives no such value, so a string field takes
    * whatever readString yields even when its tag is absent.
    */
   @Override
   public void readFrom(JceInputStream is) {
      // The true flag marks tags 0 and 1 as required; every later tag is read with false.
      this.iAppID = is.read(this.iAppID, 0, true);
      this.uiPostUin = is.read(this.uiPostUin, 1, true);
      this.uiHostUin = is.read(this.uiHostUin, 2, false);
      this.uiParentUin = is.read(this.uiParentUin, 3, false);
      this.uiAttribute = is.read(this.uiAttribute, 4, false);
      this.uiType = is.read(this.uiType, 5, false);
      // Unlike the numeric reads around it, this call gets no current value, so the field's ""
      // default does not feed into the read.
      this.szMsgID = is.readString(6, false);
      this.uiPostTime = is.read(this.uiPostTime, 7, false);
      this.uiPostIP = is.read(this.uiPostIP, 8, false);
      this.uiMobileFlag = is.read(this.uiMobileFlag, 9, false);
      this.uiSource = is.read(this.uiSource, 10, false);
      this.uiSubSource = is.read(this.uiSubSource, 11, false);
      this.szQZoneName = is.readString(12, false);
      this.szQZoneDesc = is.readString(13, false);
      this.szTitle = is.readString(14, false);
      this.szContent = is.readString(15, false);
      this.szAtInfo = is.readString(16, false);
      this.szNick = is.readString(17, false);
      this.szSignature = is.readString(18, false);
      this.szComment = is.readString(19, false);
      this.uiRichType = is.read(this.uiRichType, 20, false);
      this.szUrl1 = is.readString(21, false);
      this.szUrl2 = is.readString(22, false);
      this.szUrl3 = is.readString(23, false);
      this.uiReserve1 = is.read(this.uiReserve1, 24, false);
      this.uiReserve2 = is.read(this.uiReserve2, 25, false);
      this.szExpandVal1 = is.readString(26, false);
      this.szExpandVal2 = is.readString(27, false);
      this.szMobleQUA = is.readString(28, false);
      this.szNickHostUin = is.readString(29, false);
      this.szNickParentUin = is.readString(30, false);
      // The container read returns an untyped object that is cast back to Map; cache_mapBox
      // supplies only the shape, so the data under tag 31 has to be Integer keys with String
      // values.
      this.mapBox = (Map)is.read(cache_mapBox, 31, false);
      this.szWhichSys = is.readString(32, false);
      this.szMobleIMEI = is.readString(33, false);
      this.szIPv6addr = is.readString(34, false);
      this.szPOIid = is.readString(35, false);
      this.szPOIname = is.readString(36, false);
      this.szPOIaddr = is.readString(37, false);
      this.szPOIx = is.readString(38, false);
      this.szPOIy = is.readString(39, false);
      this.uiBatchFlag = is.read(this.uiBatchFlag, 40, false);
      // The template list holds one ReadMainInfo, which is how the returned list ends up with
      // ReadMainInfo elements.
      this.main_vec = (ArrayList)is.read(cache_main_vec, 41, false);
      this.lPostUin = is.read(this.lPostUin, 42, false);
      this.lHostUin = is.read(this.lHostUin, 43, false);
      this.lRootUin = is.read(this.lRootUin, 44, false);
      this.iAcntType = is.read(this.iAcntType, 45, false);
      this.szPostUin = is.readString(46, false);
      this.szHostUin = is.readString(47, false);
      this.szRootUin = is.readString(48, false);
      this.iCharSet = is.read(this.iCharSet, 49, false);
      this.vctBox = (ArrayList)is.read(cache_vctBox, 50, false);
      this.searchCheckType = is.readString(51, false);
   }

   /**
    * Encodes in the same tag order as readFrom. Numeric fields are always written; strings and
    * containers are written only when non-null. For a default-constructed instance every string is
    * "" and only the three containers are null, so tags 31, 41 and 50 are skipped and 49 of the 52
    * tags are emitted.
    */
   @Override
   public void writeTo(JceOutputStream os) {
      os.write(this.iAppID, 0);
      os.write(this.uiPostUin, 1);
      os.write(this.uiHostUin, 2);
      os.write(this.uiParentUin, 3);
      os.write(this.uiAttribute, 4);
      os.write(this.uiType, 5);
      // The null guard matters because readString may have left a string field null after a
      // decode; such a field is then left out here rather than handed to the stream.
      if(this.szMsgID != null) {
         os.write(this.szMsgID, 6);
      }

      os.write(this.uiPostTime, 7);
      os.write(this.uiPostIP, 8);
      os.write(this.uiMobileFlag, 9);
      os.write(this.uiSource, 10);
      os.write(this.uiSubSource, 11);
      if(this.szQZoneName != null) {
         os.write(this.szQZoneName, 12);
      }

      if(this.szQZoneDesc != null) {
         os.write(this.szQZoneDesc, 13);
      }

      if(this.szTitle != null) {
         os.write(this.szTitle, 14);
      }

      if(this.szContent != null) {
         os.write(this.szContent, 15);
      }

      if(this.szAtInfo != null) {
         os.write(this.szAtInfo, 16);
      }

      if(this.szNick != null) {
         os.write(this.szNick, 17);
      }

      if(this.szSignature != null) {
         os.write(this.szSignature, 18);
      }

      if(this.szComment != null) {
         os.write(this.szComment, 19);
      }

      os.write(this.uiRichType, 20);
      if(this.szUrl1 != null) {
         os.write(this.szUrl1, 21);
      }

      if(this.szUrl2 != null) {
         os.write(this.szUrl2, 22);
      }

      if(this.szUrl3 != null) {
         os.write(this.szUrl3, 23);
      }

      os.write(this.uiReserve1, 24);
      os.write(this.uiReserve2, 25);
      if(this.szExpandVal1 != null) {
         os.write(this.szExpandVal1, 26);
      }

      if(this.szExpandVal2 != null) {
         os.write(this.szExpandVal2, 27);
      }

      if(this.szMobleQUA != null) {
         os.write(this.szMobleQUA, 28);
      }

      if(this.szNickHostUin != null) {
         os.write(this.szNickHostUin, 29);
      }

      if(this.szNickParentUin != null) {
         os.write(this.szNickParentUin, 30);
      }

      // readFrom treats tag 31 as optional, so leaving it out when the map is null keeps the
      // output readable by this class.
      if(this.mapBox != null) {
         os.write(this.mapBox, 31);
      }

      if(this.szWhichSys != null) {
         os.write(this.szWhichSys, 32);
      }

      if(this.szMobleIMEI != null) {
         os.write(this.szMobleIMEI, 33);
      }

      if(this.szIPv6addr != null) {
         os.write(this.szIPv6addr, 34);
      }

      if(this.szPOIid != null) {
         os.write(this.szPOIid, 35);
      }

      if(this.szPOIname != null) {
         os.write(this.szPOIname, 36);
      }

      if(this.szPOIaddr != null) {
         os.write(this.szPOIaddr, 37);
      }

      if(this.szPOIx != null) {
         os.write(this.szPOIx, 38);
      }

      if(this.szPOIy != null) {
         os.write(this.szPOIy, 39);
      }

      os.write(this.uiBatchFlag, 40);
      // Tag 41 follows the same rule: the nested ReadMainInfo list is written only when present.
      if(this.main_vec != null) {
         os.write(this.main_vec, 41);
      }

      os.write(this.lPostUin, 42);
      os.write(this.lHostUin, 43);
      os.write(this.lRootUin, 44);
      os.write(this.iAcntType, 45);
      if(this.szPostUin != null) {
         os.write(this.szPostUin, 46);
      }

      if(this.szHostUin != null) {
         os.write(this.szHostUin, 47);
      }

      if(this.szRootUin != null) {
         os.write(this.szRootUin, 48);
      }

      os.write(this.iCharSet, 49);
      // Tag 50 is skipped when null, matching its optional read.
      if(this.vctBox != null) {
         os.write(this.vctBox, 50);
      }

      // Tag 51 is the highest in use; a new field needs a fresh tag in both readFrom and writeTo
      // so that existing tags keep their meaning.
      if(this.searchCheckType != null) {
         os.write(this.searchCheckType, 51);
      }

   }
}
