/*
 * Response with an int result code at tag 0, an optional CmemGameInfo at tag 1 and a trace string
 * at tag 10.
 */
package garrenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

import zenrevia.CmemGameInfo;

public final class ReportGameSeqRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Template for decoding tag 1; reader.read returns a struct of this type, which is cast to
    * CmemGameInfo.
    */
   public static CmemGameInfo cache_stGameInfo = new CmemGameInfo();
   public int iRet = 0;
   @Nullable
   public CmemGameInfo stGameInfo = null;
   @Nullable
   public String strTraceId = "";

   public ReportGameSeqRsp(){
   }

   public ReportGameSeqRsp(int iRet) {
      this.iRet = iRet;
   }

   public ReportGameSeqRsp(int iRet, CmemGameInfo stGameInfo) {
      this.iRet = iRet;
      this.stGameInfo = stGameInfo;
   }

   public ReportGameSeqRsp(int iRet, CmemGameInfo stGameInfo, String strTraceId) {
      this.iRet = iRet;
      this.stGameInfo = stGameInfo;
      this.strTraceId = strTraceId;
   }

   @Override
   public void readFrom(JceReader reader) {
      // iRet is read as optional with its current value as the fallback, which is 0 on a fresh
      // object.
      this.iRet = reader.read(this.iRet, 0, false);
      this.stGameInfo = (CmemGameInfo)reader.read(cache_stGameInfo, 1, false);
      this.strTraceId = reader.readString(10, false);
   }

   @Override
   public void writeTo(JceWriter writer) {
      // iRet is always written, while a null stGameInfo or strTraceId is left out.
      writer.write(this.iRet, 0);
      if (this.stGameInfo != null) {
         writer.write(this.stGameInfo, 1);
      }

      if (this.strTraceId != null) {
         writer.write(this.strTraceId, 10);
      }

   }
}
