/*
 * Defines a tagged record with tags 0 to 12 that reads and writes itself through the Jce streams.
 * It is the element type of MsgRequestBody's tag 41 list and holds its own ReadCommentInfo list
 * under tag 12. Tag numbers are per class: uiPostTime sits at tag 1 here but at tag 7 in
 * MsgRequestBody. Tags 0 through 2 are read as required and written without a null check; the rest
 * are optional.
 */
package com.lordaren.rif.stdmsg_sac;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ReadMainInfo extends JceStruct {
   public int iAppID = 0;
   public long uiPostTime = 0L;
   public String szMsgID = "";
   public String szTitle = "";
   public String szContent = "";
   public String szUrl1 = "";
   public long uiMaliceFlag = 0L;
   public long uiTransNum = 0L;
   public long uiReadNum = 0L;
   public long uiTransFlag = 0L;
   public long uiTransUin = 0L;
   /**
    * Unlike the long counters beside it, this field is an int, so it goes through the int
    * overloads of read and write; changing its type changes which overload handles tag 11.
    */
   public int uiCommentNum = 0;
   public ArrayList<ReadCommentInfo> comment_vec;

   public static ArrayList<ReadCommentInfo> cache_comment_vec;

   // Sample entry that tells the decoder the element type of comment_vec.
   static {
      // Constructing a ReadCommentInfo here runs its static block, which in turn constructs a
      // ReadReplyInfo.
      cache_comment_vec = new ArrayList();
      ReadCommentInfo info = new ReadCommentInfo();
      cache_comment_vec.add(info);
   }

   public ReadMainInfo() {
      super();
      this.comment_vec = null;
   }

   /**
    * The comment list is stored by reference after first being nulled, so the caller's list is the
    * one encoded at tag 12.
    */
   public ReadMainInfo(int iAppID, long uiPostTime, String szMsgID, String szTitle, String szContent, String szUrl1, long uiMaliceFlag, long uiTransNum, long uiReadNum, long uiTransFlag, long uiTransUin, int uiCommentNum, ArrayList<ReadCommentInfo> comment_vec) {
      super();
      this.comment_vec = null;
      this.iAppID = iAppID;
      this.uiPostTime = uiPostTime;
      this.szMsgID = szMsgID;
      this.szTitle = szTitle;
      this.szContent = szContent;
      this.szUrl1 = szUrl1;
      this.uiMaliceFlag = uiMaliceFlag;
      this.uiTransNum = uiTransNum;
      this.uiReadNum = uiReadNum;
      this.uiTransFlag = uiTransFlag;
      this.uiTransUin = uiTransUin;
      this.uiCommentNum = uiCommentNum;
      this.comment_vec = comment_vec;
   }

   @Override
   public void readFrom(JceInputStream is) {
      // Tags 0, 1 and 2 are required; from tag 3 on every read passes false.
      this.iAppID = is.read(this.iAppID, 0, true);
      this.uiPostTime = is.read(this.uiPostTime, 1, true);
      this.szMsgID = is.readString(2, true);
      this.szTitle = is.readString(3, false);
      this.szContent = is.readString(4, false);
      this.szUrl1 = is.readString(5, false);
      this.uiMaliceFlag = is.read(this.uiMaliceFlag, 6, false);
      this.uiTransNum = is.read(this.uiTransNum, 7, false);
      this.uiReadNum = is.read(this.uiReadNum, 8, false);
      this.uiTransFlag = is.read(this.uiTransFlag, 9, false);
      this.uiTransUin = is.read(this.uiTransUin, 10, false);
      this.uiCommentNum = is.read(this.uiCommentNum, 11, false);
      this.comment_vec = (ArrayList)is.read(cache_comment_vec, 12, false);
   }

   /**
    * Strings default to "" and only comment_vec starts null, so a default instance writes tags 0
    * to 11 and omits tag 12.
    */
   @Override
   public void writeTo(JceOutputStream os) {
      os.write(this.iAppID, 0);
      os.write(this.uiPostTime, 1);
      os.write(this.szMsgID, 2);
      if(this.szTitle != null) {
         os.write(this.szTitle, 3);
      }

      if(this.szContent != null) {
         os.write(this.szContent, 4);
      }

      if(this.szUrl1 != null) {
         os.write(this.szUrl1, 5);
      }

      os.write(this.uiMaliceFlag, 6);
      os.write(this.uiTransNum, 7);
      os.write(this.uiReadNum, 8);
      os.write(this.uiTransFlag, 9);
      os.write(this.uiTransUin, 10);
      os.write(this.uiCommentNum, 11);
      if(this.comment_vec != null) {
         os.write(this.comment_vec, 12);
      }

   }
}
