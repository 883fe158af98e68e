/*
 * Defines the innermost record of the nesting: tags 0 to 6 with no container fields, and so no
 * static template. Tags 0 through 4 are read as required and written unconditionally; nick and
 * content are optional.
 */
package com.lordaren.rif.stdmsg_sac;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ReadReplyInfo extends JceStruct {
   public int iAppID = 0;
   public long uiPostUin = 0L;
   public long uiHostUin = 0L;
   public long uiPostTime = 0L;
   public String szMsgID = "";
   public String szNick = "";
   public String szContent = "";

   public ReadReplyInfo() {
      super();
   }

   public ReadReplyInfo(int iAppID, long uiPostUin, long uiHostUin, long uiPostTime, String szMsgID, String szNick, String szContent) {
      super();
      this.iAppID = iAppID;
      this.uiPostUin = uiPostUin;
      this.uiHostUin = uiHostUin;
      this.uiPostTime = uiPostTime;
      this.szMsgID = szMsgID;
      this.szNick = szNick;
      this.szContent = szContent;
   }

   /**
    * Five required reads come first, tags 0 to 4, then the two optional strings.
    */
   @Override
   public void readFrom(JceInputStream is) {
      this.iAppID = is.read(this.iAppID, 0, true);
      this.uiPostUin = is.read(this.uiPostUin, 1, true);
      this.uiHostUin = is.read(this.uiHostUin, 2, true);
      this.uiPostTime = is.read(this.uiPostTime, 3, true);
      this.szMsgID = is.readString(4, true);
      this.szNick = is.readString(5, false);
      this.szContent = is.readString(6, false);
   }

   /**
    * Since both optional strings default to "", a default instance writes all seven tags, and only
    * a null nick or content drops tag 5 or 6.
    */
   @Override
   public void writeTo(JceOutputStream os) {
      os.write(this.iAppID, 0);
      os.write(this.uiPostUin, 1);
      os.write(this.uiHostUin, 2);
      os.write(this.uiPostTime, 3);
      os.write(this.szMsgID, 4);
      if(this.szNick != null) {
         os.write(this.szNick, 5);
      }

      if(this.szContent != null) {
         os.write(this.szContent, 6);
      }

   }
}
