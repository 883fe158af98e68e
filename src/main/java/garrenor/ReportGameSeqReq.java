/*
 * Reports a sequence number for a game in a room component, along with a list of per-user
 * UserReportSeqItem entries. Fields map to JCE tags 0 to 4 in declaration order: three strings,
 * then the long lSeq, then the list. The static block seeds cache_vctUserItems with one element
 * before any decoding, and readFrom needs it for tag 4.
 */
package garrenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceReader;
import codec.JceWriter;

public final class ReportGameSeqReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * One-element prototype list; readArray takes the element type from its entry, so emptying it
    * would break decoding of tag 4.
    */
   public static ArrayList<UserReportSeqItem> cache_vctUserItems = new ArrayList<>();
   @Nullable
   public String strRoomId = "";
   @Nullable
   public String strComponentInstanceId = "";
   @Nullable
   public String strGameId = "";
   public long lSeq = 0L;
   @Nullable
   public ArrayList<UserReportSeqItem> vctUserItems = null;

   public ReportGameSeqReq(){
   }

   public ReportGameSeqReq(String strRoomId) {
      this.strRoomId = strRoomId;
   }

   public ReportGameSeqReq(String strRoomId, String strComponentInstanceId) {
      this.strRoomId = strRoomId;
      this.strComponentInstanceId = strComponentInstanceId;
   }

   public ReportGameSeqReq(String strRoomId, String strComponentInstanceId, String strGameId) {
      this.strRoomId = strRoomId;
      this.strComponentInstanceId = strComponentInstanceId;
      this.strGameId = strGameId;
   }

   public ReportGameSeqReq(String strRoomId, String strComponentInstanceId, String strGameId, long lSeq) {
      this.strRoomId = strRoomId;
      this.strComponentInstanceId = strComponentInstanceId;
      this.strGameId = strGameId;
      this.lSeq = lSeq;
   }

   /**
    * Only this constructor sets vctUserItems; with the others it stays null and tag 4 is not
    * written.
    */
   public ReportGameSeqReq(String strRoomId, String strComponentInstanceId, String strGameId, long lSeq, ArrayList<UserReportSeqItem> vctUserItems) {
      this.strRoomId = strRoomId;
      this.strComponentInstanceId = strComponentInstanceId;
      this.strGameId = strGameId;
      this.lSeq = lSeq;
      this.vctUserItems = vctUserItems;
   }

   @Override
   public void readFrom(JceReader reader) {
      this.strRoomId = reader.readString(0, false);
      this.strComponentInstanceId = reader.readString(1, false);
      this.strGameId = reader.readString(2, false);
      // lSeq passes itself as the fallback, so it keeps its value when tag 3 is absent.
      this.lSeq = reader.read(this.lSeq, 3, false);
      this.vctUserItems = (ArrayList)reader.readArray(cache_vctUserItems, 4, false);
   }

   @Override
   public void writeTo(JceWriter writer) {
      if (this.strRoomId != null) {
         writer.write(this.strRoomId, 0);
      }

      if (this.strComponentInstanceId != null) {
         writer.write(this.strComponentInstanceId, 1);
      }

      if (this.strGameId != null) {
         writer.write(this.strGameId, 2);
      }

      // lSeq is a primitive and is written every time, even when it is 0.
      writer.write(this.lSeq, 3);
      if (this.vctUserItems != null) {
         writer.write(this.vctUserItems, 4);
      }

   }

   static {
      cache_vctUserItems.add(new UserReportSeqItem());
   }
}
