/*
 * Holds a record of four tagged fields and moves it to and from the Jce wire format through
 * readFrom and writeTo. The fields are a list of InviteUserItem at tag 0, a long at tag 1, a
 * string at tag 2 and a flag at tag 3. Both methods use the same tag numbers, so a record written
 * by writeTo reads back field for field. The static sample list is shared by every instance and is
 * used only by readFrom.
 */
package quarevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetInviteUserListRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Sample list passed to the reader so it knows which element type to decode; the static block
    * puts one default InviteUserItem in it. It is shared by all instances, so changing its
    * contents would change decoding for every one of them.
    */
   public static ArrayList<InviteUserItem> cache_vctUserList = new ArrayList<>();
   @Nullable
   public ArrayList<InviteUserItem> vctUserList = null;
   public long uTotalSize = 0L;
   @Nullable
   public String strPassBack = "";
   public boolean bHasMore = false;

   public GetInviteUserListRsp() {
   }

   /**
    * Every read is optional; for the long and the boolean the current field value is passed as the
    * fallback, so a missing tag leaves whatever the constructor set.
    */
   @Override
   public void readFrom(JceInputStream inputStream) {
      this.vctUserList = (ArrayList<InviteUserItem>)inputStream.read(cache_vctUserList, 0, false);
      this.uTotalSize = inputStream.read(this.uTotalSize, 1, false);
      this.strPassBack = inputStream.readString(2, false);
      this.bHasMore = inputStream.read(this.bHasMore, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      // A null list or string is left out instead of written, so an instance with both nulled
      // carries only tags 1 and 3.
      if (this.vctUserList != null) {
         outputStream.write(this.vctUserList, 0);
      }

      outputStream.write(this.uTotalSize, 1);
      if (this.strPassBack != null) {
         outputStream.write(this.strPassBack, 2);
      }

      outputStream.write(this.bHasMore, 3);
   }

   public GetInviteUserListRsp(ArrayList<InviteUserItem> vctUserList) {
      this.vctUserList = vctUserList;
   }

   public GetInviteUserListRsp(ArrayList<InviteUserItem> vctUserList, long uTotalSize) {
      this.vctUserList = vctUserList;
      this.uTotalSize = uTotalSize;
   }

   public GetInviteUserListRsp(ArrayList<InviteUserItem> vctUserList, long uTotalSize, String strPassBack) {
      this.vctUserList = vctUserList;
      this.uTotalSize = uTotalSize;
      this.strPassBack = strPassBack;
   }

   /**
    * Each overload fills a leading run of fields in tag order; fields not passed keep their
    * declared defaults.
    */
   public GetInviteUserListRsp(ArrayList<InviteUserItem> vctUserList, long uTotalSize, String strPassBack,
         boolean bHasMore) {
      this.vctUserList = vctUserList;
      this.uTotalSize = uTotalSize;
      this.strPassBack = strPassBack;
      this.bHasMore = bHasMore;
   }

   static {
      InviteUserItem item = new InviteUserItem();
      cache_vctUserList.add(item);
   }
}
