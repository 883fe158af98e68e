/*
 * Holds two strings and two longs and round-trips them through JceStruct under tags 0 to 3. The
 * constructor parameters follow that tag order, and any field a constructor does not take is left
 * as an empty string or zero.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PicListRspData extends JceStruct {
   private static final long serialVersionUID = 0L;
   @Nullable
   public String strFileId;
   @Nullable
   public String strPicUrl;
   public long uBizId;
   public long uType;

   public PicListRspData() {
          this.strFileId = "";
          this.uBizId = 0L;
          this.uType = 0L;
          this.strPicUrl = "";
       }

   public PicListRspData(String strFileId) {
          this.uBizId = 0L;
          this.uType = 0L;
          this.strPicUrl = "";
          this.strFileId = strFileId;
       }

   public PicListRspData(String strFileId, long uBizId) {
          this.uType = 0L;
          this.strPicUrl = "";
          this.strFileId = strFileId;
          this.uBizId = uBizId;
       }

   public PicListRspData(String strFileId, long uBizId, long uType) {
          this.strPicUrl = "";
          this.strFileId = strFileId;
          this.uBizId = uBizId;
          this.uType = uType;
       }

   public PicListRspData(String strFileId, long uBizId, long uType, String strPicUrl) {
          this.strFileId = strFileId;
          this.uBizId = uBizId;
          this.uType = uType;
          this.strPicUrl = strPicUrl;
       }

   @Override
   public void readFrom(JceInputStream input) {
          // Reads the tags in the order writeTo emits them. The two long reads pass the field's
          // current value as the first argument, which is zero after the no-argument constructor.
          this.strFileId = input.readString(0, false);
          this.uBizId = input.read(this.uBizId, 1, false);
          this.uType = input.read(this.uType, 2, false);
          this.strPicUrl = input.readString(3, false);
       }

   @Override
   public void writeTo(JceOutputStream output) {
          // Only strFileId and strPicUrl can be left out, and only when they are null. Tags 1 and
          // 2 are written on every call.
          String value = this.strFileId;
          if (value != null) {
             output.write(value, 0);
          }

          output.write(this.uBizId, 1);
          output.write(this.uType, 2);
          value = this.strPicUrl;
          if (value != null) {
             output.write(value, 3);
          }

       }
}
