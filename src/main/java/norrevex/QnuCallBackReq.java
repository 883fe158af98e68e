/*
 * Bundles a long, three nested objects (stBiz, stFile and stComm) and a string into one request,
 * and encodes them as a JceStruct under tags 0 to 4. The nested objects are written as whole
 * values. They are read back by handing the decoder one of the static cache_ objects and casting
 * the result to the field's type. The constructors take fields in tag order and leave the rest
 * null, or empty for sUrl.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuCallBackReq extends JceStruct {
   /**
    * Each of these shared instances is created once at class load. Each is passed to input.read to
    * name the type to decode for tag 1, 2 or 3.
    */
   public static QnuUploadBussinessInfo cache_stBiz = new QnuUploadBussinessInfo();
   public static QnuUploadCommonInfo cache_stComm = new QnuUploadCommonInfo();
   public static QnuUploadFileInfo cache_stFile = new QnuUploadFileInfo();
   private static final long serialVersionUID = 0L;
   @Nullable
   public QnuUploadBussinessInfo stBiz;
   @Nullable
   public QnuUploadCommonInfo stComm;
   @Nullable
   public QnuUploadFileInfo stFile;
   @Nullable
   public String sUrl;
   public long uUID;

   /**
    * Unlike the string, the nested objects start as null, so writing a fresh request emits only
    * tags 0 and 4.
    */
   public QnuCallBackReq() {
          this.uUID = 0L;
          this.stBiz = null;
          this.stFile = null;
          this.stComm = null;
          this.sUrl = "";
       }

   public QnuCallBackReq(long uUID) {
          this.stBiz = null;
          this.stFile = null;
          this.stComm = null;
          this.sUrl = "";
          this.uUID = uUID;
       }

   public QnuCallBackReq(long uUID, QnuUploadBussinessInfo stBiz) {
          this.stFile = null;
          this.stComm = null;
          this.sUrl = "";
          this.uUID = uUID;
          this.stBiz = stBiz;
       }

   public QnuCallBackReq(long uUID, QnuUploadBussinessInfo stBiz, QnuUploadFileInfo stFile) {
          this.stComm = null;
          this.sUrl = "";
          this.uUID = uUID;
          this.stBiz = stBiz;
          this.stFile = stFile;
       }

   public QnuCallBackReq(long uUID, QnuUploadBussinessInfo stBiz, QnuUploadFileInfo stFile, QnuUploadCommonInfo stComm) {
          this.sUrl = "";
          this.uUID = uUID;
          this.stBiz = stBiz;
          this.stFile = stFile;
          this.stComm = stComm;
       }

   public QnuCallBackReq(long uUID, QnuUploadBussinessInfo stBiz, QnuUploadFileInfo stFile, QnuUploadCommonInfo stComm, String sUrl) {
          this.uUID = uUID;
          this.stBiz = stBiz;
          this.stFile = stFile;
          this.stComm = stComm;
          this.sUrl = sUrl;
       }

   @Override
   public void readFrom(JceInputStream input) {
          this.uUID = input.read(this.uUID, 0, false);
          // The cast for each tag matches the cache object passed with it. The cache object and
          // the field type must therefore be changed together.
          this.stBiz = (QnuUploadBussinessInfo)input.read(cache_stBiz, 1, false);
          this.stFile = (QnuUploadFileInfo)input.read(cache_stFile, 2, false);
          this.stComm = (QnuUploadCommonInfo)input.read(cache_stComm, 3, false);
          this.sUrl = input.readString(4, false);
       }

   @Override
   public void writeTo(JceOutputStream output) {
          // uUID is written with no check. Each nested object and the URL is written only when
          // non-null, in tag order 1 to 4.
          output.write(this.uUID, 0);
          QnuUploadBussinessInfo biz = this.stBiz;
          if (biz != null) {
             output.write(biz, 1);
          }

          QnuUploadFileInfo file = this.stFile;
          if (file != null) {
             output.write(file, 2);
          }

          QnuUploadCommonInfo comm = this.stComm;
          if (comm != null) {
             output.write(comm, 3);
          }

          String url = this.sUrl;
          if (url != null) {
             output.write(url, 4);
          }

       }
}
