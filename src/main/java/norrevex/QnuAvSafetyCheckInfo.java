/*
 * Carries seven nullable strings and one int and encodes them as a JceStruct under tags 0 to 7.
 * readFrom and writeTo walk the same tags in ascending order, so they must be edited as a pair.
 * The constructors add one field at a time in tag order and fill the rest with empty strings or
 * zero. A constructor therefore leaves a string null only when null is passed in for it.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * iScore is the only non-string field, so it is the one tag written whatever its value. Its range
 * is not checked anywhere in this class.
 */
public final class QnuAvSafetyCheckInfo extends JceStruct {
   private static final long serialVersionUID = 0L;
   @Nullable
   public String sContent;
   @Nullable
   public String sJumpSafety;
   @Nullable
   public String sLocalUpload;
   @Nullable
   public String sPayType;
   @Nullable
   public String sSegmentMid;
   @Nullable
   public String sSongMid;
   @Nullable
   public String sUgcType;
   public int iScore;

   /**
    * All eight fields get non-null defaults here, so writing a new object emits all eight tags,
    * seven of them as empty strings.
    */
   public QnuAvSafetyCheckInfo() {
          this.sSongMid = "";
          this.iScore = 0;
          this.sContent = "";
          this.sUgcType = "";
          this.sSegmentMid = "";
          this.sJumpSafety = "";
          this.sLocalUpload = "";
          this.sPayType = "";
       }

   public QnuAvSafetyCheckInfo(String sSongMid) {
          this.iScore = 0;
          this.sContent = "";
          this.sUgcType = "";
          this.sSegmentMid = "";
          this.sJumpSafety = "";
          this.sLocalUpload = "";
          this.sPayType = "";
          this.sSongMid = sSongMid;
       }

   /**
    * iScore comes right after sSongMid because its tag is 1. The constructor parameter order
    * tracks tag numbers, not declaration order.
    */
   public QnuAvSafetyCheckInfo(String sSongMid, int iScore) {
          this.sContent = "";
          this.sUgcType = "";
          this.sSegmentMid = "";
          this.sJumpSafety = "";
          this.sLocalUpload = "";
          this.sPayType = "";
          this.sSongMid = sSongMid;
          this.iScore = iScore;
       }

   public QnuAvSafetyCheckInfo(String sSongMid, int iScore, String sContent) {
          this.sUgcType = "";
          this.sSegmentMid = "";
          this.sJumpSafety = "";
          this.sLocalUpload = "";
          this.sPayType = "";
          this.sSongMid = sSongMid;
          this.iScore = iScore;
          this.sContent = sContent;
       }

   public QnuAvSafetyCheckInfo(String sSongMid, int iScore, String sContent, String sUgcType) {
          this.sSegmentMid = "";
          this.sJumpSafety = "";
          this.sLocalUpload = "";
          this.sPayType = "";
          this.sSongMid = sSongMid;
          this.iScore = iScore;
          this.sContent = sContent;
          this.sUgcType = sUgcType;
       }

   public QnuAvSafetyCheckInfo(String sSongMid, int iScore, String sContent, String sUgcType, String sSegmentMid) {
          this.sJumpSafety = "";
          this.sLocalUpload = "";
          this.sPayType = "";
          this.sSongMid = sSongMid;
          this.iScore = iScore;
          this.sContent = sContent;
          this.sUgcType = sUgcType;
          this.sSegmentMid = sSegmentMid;
       }

   public QnuAvSafetyCheckInfo(String sSongMid, int iScore, String sContent, String sUgcType, String sSegmentMid, String sJumpSafety) {
          this.sLocalUpload = "";
          this.sPayType = "";
          this.sSongMid = sSongMid;
          this.iScore = iScore;
          this.sContent = sContent;
          this.sUgcType = sUgcType;
          this.sSegmentMid = sSegmentMid;
          this.sJumpSafety = sJumpSafety;
       }

   public QnuAvSafetyCheckInfo(String sSongMid, int iScore, String sContent, String sUgcType, String sSegmentMid, String sJumpSafety, String sLocalUpload) {
          this.sPayType = "";
          this.sSongMid = sSongMid;
          this.iScore = iScore;
          this.sContent = sContent;
          this.sUgcType = sUgcType;
          this.sSegmentMid = sSegmentMid;
          this.sJumpSafety = sJumpSafety;
          this.sLocalUpload = sLocalUpload;
       }

   /**
    * The full form assigns every field from its arguments and leaves no defaults. Passing null for
    * any string drops that string's tag on write.
    */
   public QnuAvSafetyCheckInfo(String sSongMid, int iScore, String sContent, String sUgcType, String sSegmentMid, String sJumpSafety, String sLocalUpload, String sPayType) {
          this.sSongMid = sSongMid;
          this.iScore = iScore;
          this.sContent = sContent;
          this.sUgcType = sUgcType;
          this.sSegmentMid = sSegmentMid;
          this.sJumpSafety = sJumpSafety;
          this.sLocalUpload = sLocalUpload;
          this.sPayType = sPayType;
       }

   @Override
   public void readFrom(JceInputStream input) {
          // Each tag is read back into the field that was written under it. The read for tag 1
          // passes iScore itself, which selects the int overload.
          this.sSongMid = input.readString(0, false);
          this.iScore = input.read(this.iScore, 1, false);
          this.sContent = input.readString(2, false);
          this.sUgcType = input.readString(3, false);
          this.sSegmentMid = input.readString(4, false);
          this.sJumpSafety = input.readString(5, false);
          this.sLocalUpload = input.readString(6, false);
          this.sPayType = input.readString(7, false);
       }

   @Override
   public void writeTo(JceOutputStream output) {
          // Null strings are skipped one at a time. For example, with sContent and sPayType null,
          // the output carries tags 0, 1 and 3 to 6.
          String value = this.sSongMid;
          if (value != null) {
             output.write(value, 0);
          }

          // Tag 1 sits between two string tags and is written with no null check, so every
          // encoding contains it.
          output.write(this.iScore, 1);
          value = this.sContent;
          if (value != null) {
             output.write(value, 2);
          }

          value = this.sUgcType;
          if (value != null) {
             output.write(value, 3);
          }

          value = this.sSegmentMid;
          if (value != null) {
             output.write(value, 4);
          }

          value = this.sJumpSafety;
          if (value != null) {
             output.write(value, 5);
          }

          value = this.sLocalUpload;
          if (value != null) {
             output.write(value, 6);
          }

          value = this.sPayType;
          if (value != null) {
             output.write(value, 7);
          }

       }
}
