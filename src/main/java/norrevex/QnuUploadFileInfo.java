/*
 * Carries upload metadata for a single file in ten public number and string fields, and converts
 * it to and from the tagged JCE stream format. readFrom and writeTo walk the same fields with the
 * same tags, 0 through 9 in ascending order, so a value written by writeTo lands in the same field
 * when it is read back. The constructors set a leading run of these fields in declaration order
 * and leave the rest at their initial values.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuUploadFileInfo extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Numeric fields start at 0 and string fields at an empty string, and these values stay
    * whenever a constructor leaves a field unset.
    */
   public long uFileType = 0L;
   @Nullable
   public String sFileID = "";
   public long uFileSize = 0L;
   @Nullable
   public String sFileSha1 = "";
   public int iHeight = 0;
   public int iWidth = 0;
   @Nullable
   public String sMethod = "";
   @Nullable
   public String sFormat = "";
   @Nullable
   public String sFileName = "";
   public int iNeedPart = 0;

   public QnuUploadFileInfo() {
   }

   @Override
   public void readFrom(JceInputStream input) {
      // Fields are read in tag order 0 to 9, and each call passes false as its last argument for a
      // tag that is not required; the numeric reads also receive the field's current value. The
      // tag numbers here must stay in step with writeTo.
      this.uFileType = input.read(this.uFileType, 0, false);
      // String reads use readString, which takes only the tag and the flag, so the field's initial
      // empty string is not passed to the stream.
      this.sFileID = input.readString(1, false);
      this.uFileSize = input.read(this.uFileSize, 2, false);
      this.sFileSha1 = input.readString(3, false);
      this.iHeight = input.read(this.iHeight, 4, false);
      this.iWidth = input.read(this.iWidth, 5, false);
      this.sMethod = input.readString(6, false);
      this.sFormat = input.readString(7, false);
      this.sFileName = input.readString(8, false);
      this.iNeedPart = input.read(this.iNeedPart, 9, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      // Numeric fields are written unconditionally, so tags 0, 2, 4, 5 and 9 are always present in
      // the output.
      output.write(this.uFileType, 0);
      // Each string is copied into a local before its null check, and a null string is skipped
      // rather than written, so its tag is missing from the stream.
      String text = this.sFileID;
      if (text != null) {
         output.write(text, 1);
      }

      output.write(this.uFileSize, 2);
      text = this.sFileSha1;
      if (text != null) {
         output.write(text, 3);
      }

      output.write(this.iHeight, 4);
      output.write(this.iWidth, 5);
      text = this.sMethod;
      if (text != null) {
         output.write(text, 6);
      }

      text = this.sFormat;
      if (text != null) {
         output.write(text, 7);
      }

      text = this.sFileName;
      if (text != null) {
         output.write(text, 8);
      }

      output.write(this.iNeedPart, 9);
   }

   /**
    * Each constructor in this series sets the first fields in declaration order. For example, the
    * three-argument form sets uFileType, sFileID and uFileSize, and leaves sFileSha1 as an empty
    * string and iHeight, iWidth and iNeedPart at 0.
    */
   public QnuUploadFileInfo(long uFileType) {
      this.uFileType = uFileType;
   }

   public QnuUploadFileInfo(long uFileType, String sFileID) {
      this.uFileType = uFileType;
      this.sFileID = sFileID;
   }

   public QnuUploadFileInfo(long uFileType, String sFileID, long uFileSize) {
      this.uFileType = uFileType;
      this.sFileID = sFileID;
      this.uFileSize = uFileSize;
   }

   public QnuUploadFileInfo(long uFileType, String sFileID, long uFileSize, String sFileSha1) {
      this.uFileType = uFileType;
      this.sFileID = sFileID;
      this.uFileSize = uFileSize;
      this.sFileSha1 = sFileSha1;
   }

   public QnuUploadFileInfo(long uFileType, String sFileID, long uFileSize, String sFileSha1, int iHeight) {
      this.uFileType = uFileType;
      this.sFileID = sFileID;
      this.uFileSize = uFileSize;
      this.sFileSha1 = sFileSha1;
      this.iHeight = iHeight;
   }

   public QnuUploadFileInfo(long uFileType, String sFileID, long uFileSize, String sFileSha1, int iHeight, int iWidth) {
      this.uFileType = uFileType;
      this.sFileID = sFileID;
      this.uFileSize = uFileSize;
      this.sFileSha1 = sFileSha1;
      this.iHeight = iHeight;
      this.iWidth = iWidth;
   }

   public QnuUploadFileInfo(long uFileType, String sFileID, long uFileSize, String sFileSha1, int iHeight, int iWidth, String sMethod) {
      this.uFileType = uFileType;
      this.sFileID = sFileID;
      this.uFileSize = uFileSize;
      this.sFileSha1 = sFileSha1;
      this.iHeight = iHeight;
      this.iWidth = iWidth;
      this.sMethod = sMethod;
   }

   public QnuUploadFileInfo(long uFileType, String sFileID, long uFileSize, String sFileSha1, int iHeight, int iWidth, String sMethod, String sFormat) {
      this.uFileType = uFileType;
      this.sFileID = sFileID;
      this.uFileSize = uFileSize;
      this.sFileSha1 = sFileSha1;
      this.iHeight = iHeight;
      this.iWidth = iWidth;
      this.sMethod = sMethod;
      this.sFormat = sFormat;
   }

   public QnuUploadFileInfo(long uFileType, String sFileID, long uFileSize, String sFileSha1, int iHeight, int iWidth, String sMethod, String sFormat, String sFileName) {
      this.uFileType = uFileType;
      this.sFileID = sFileID;
      this.uFileSize = uFileSize;
      this.sFileSha1 = sFileSha1;
      this.iHeight = iHeight;
      this.iWidth = iWidth;
      this.sMethod = sMethod;
      this.sFormat = sFormat;
      this.sFileName = sFileName;
   }

   /**
    * Sets all ten fields, the same set that readFrom fills and writeTo emits.
    */
   public QnuUploadFileInfo(long uFileType, String sFileID, long uFileSize, String sFileSha1, int iHeight, int iWidth, String sMethod, String sFormat, String sFileName, int iNeedPart) {
      this.uFileType = uFileType;
      this.sFileID = sFileID;
      this.uFileSize = uFileSize;
      this.sFileSha1 = sFileSha1;
      this.iHeight = iHeight;
      this.iWidth = iWidth;
      this.sMethod = sMethod;
      this.sFormat = sFormat;
      this.sFileName = sFileName;
      this.iNeedPart = iNeedPart;
   }
}
