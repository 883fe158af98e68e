/*
 * Defines a tagged record with tags 0 to 7 that reads and writes itself through the Jce streams,
 * holding a list of ReadReplyInfo under tag 7 and itself serving as the element type of
 * ReadMainInfo's comment list. Tags 0 through 3 are read as required and the rest as optional, and
 * writeTo mirrors that split.
 */
package com.lordaren.rif.stdmsg_sac;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ReadCommentInfo extends JceStruct {
   public int iAppID = 0;
   public long uiPostUin = 0L;
   public long uiPostTime = 0L;
   public String szMsgID = "";
   public String szNick = "";
   public String szContent = "";
   public long uiReplyNum = 0L;
   public ArrayList<ReadReplyInfo> reply_vec;

   public static ArrayList<ReadReplyInfo> cache_reply_vec;

   // Sample entry that tells the decoder the element type of reply_vec.
   static {
      // Running this block constructs a ReadReplyInfo, so that class is initialized before this
      // one finishes loading.
      cache_reply_vec = new ArrayList();
      ReadReplyInfo info = new ReadReplyInfo();
      cache_reply_vec.add(info);
   }

   public ReadCommentInfo() {
      super();
      this.reply_vec = null;
   }

   /**
    * reply_vec is nulled and then replaced by the caller's list, held by reference, so writeTo
    * later encodes that same list.
    */
   public ReadCommentInfo(int iAppID, long uiPostUin, long uiPostTime, String szMsgID, String szNick, String szContent, long uiReplyNum, ArrayList<ReadReplyInfo> reply_vec) {
      super();
      this.reply_vec = null;
      this.iAppID = iAppID;
      this.uiPostUin = uiPostUin;
      this.uiPostTime = uiPostTime;
      this.szMsgID = szMsgID;
      this.szNick = szNick;
      this.szContent = szContent;
      this.uiReplyNum = uiReplyNum;
      this.reply_vec = reply_vec;
   }

   @Override
   public void readFrom(JceInputStream is) {
      this.iAppID = is.read(this.iAppID, 0, true);
      this.uiPostUin = is.read(this.uiPostUin, 1, true);
      this.uiPostTime = is.read(this.uiPostTime, 2, true);
      this.szMsgID = is.readString(3, true);
      this.szNick = is.readString(4, false);
      this.szContent = is.readString(5, false);
      this.uiReplyNum = is.read(this.uiReplyNum, 6, false);
      this.reply_vec = (ArrayList)is.read(cache_reply_vec, 7, false);
   }

   /**
    * szMsgID at tag 3 is written without a null check, matching its required read. Nick, content
    * and reply_vec are skipped when null, so a default instance emits tags 0 to 6 and omits 7.
    */
   @Override
   public void writeTo(JceOutputStream os) {
      os.write(this.iAppID, 0);
      os.write(this.uiPostUin, 1);
      os.write(this.uiPostTime, 2);
      os.write(this.szMsgID, 3);
      if(this.szNick != null) {
         os.write(this.szNick, 4);
      }

      if(this.szContent != null) {
         os.write(this.szContent, 5);
      }

      os.write(this.uiReplyNum, 6);
      if(this.reply_vec != null) {
         os.write(this.reply_vec, 7);
      }

   }
}
