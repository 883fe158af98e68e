/*
 * Carries a uid string, a long score and an int index as JCE tags 0, 1 and 2.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class userReportScoreItem extends JceStruct {
   public String strUid;
   public long uScore;
   public int iIndex;

   public userReportScoreItem() {
      this.strUid = "";
      this.uScore = 0L;
      this.iIndex = 0;
   }

   public userReportScoreItem(String strUid, long uScore, int iIndex) {
      this.strUid = strUid;
      this.uScore = uScore;
      this.iIndex = iIndex;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.strUid = input.readString(0, false);
      // uScore is handled as a Java long on both the read and the write side of tag 1.
      this.uScore = input.read(this.uScore, 1, false);
      this.iIndex = input.read(this.iIndex, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      // The uid is skipped when null, while score and index are always written, so a zero score
      // still appears on the wire.
      String text = this.strUid;
      if (text != null) {
         output.write(text, 0);
      }

      output.write(this.uScore, 1);
      output.write(this.iIndex, 2);
   }
}
