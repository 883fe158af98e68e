/*
 * Holds three strings, a nickname and two avatar values, and encodes them as JCE tags 0, 1 and 2
 * in that order.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UserInfo extends JceStruct {
   public String strNickName;
   public String strSmallAvatar;
   public String strBigAvatar;

   /**
    * The defaults are empty strings, so a default instance writes all three tags.
    */
   public UserInfo() {
      this.strNickName = "";
      this.strSmallAvatar = "";
      this.strBigAvatar = "";
   }

   public UserInfo(String strNickName, String strSmallAvatar, String strBigAvatar) {
      this.strNickName = strNickName;
      this.strSmallAvatar = strSmallAvatar;
      this.strBigAvatar = strBigAvatar;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.strNickName = input.readString(0, false);
      this.strSmallAvatar = input.readString(1, false);
      this.strBigAvatar = input.readString(2, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      // Each string is written only when non-null, so an instance whose fields are all null writes
      // no tags at all.
      String text = this.strNickName;
      if (text != null) {
         output.write(text, 0);
      }

      text = this.strSmallAvatar;
      if (text != null) {
         output.write(text, 1);
      }

      text = this.strBigAvatar;
      if (text != null) {
         output.write(text, 2);
      }
   }
}
