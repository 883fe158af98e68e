/*
 * Describes one entry of five tagged Jce fields: a long at tag 0, two strings at tags 1 and 2, an
 * int at tag 3 and a boolean at tag 4. It is the element type of the list in GetInviteUserListRsp,
 * whose static sample holds a default instance of this class.
 */
package quarevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class InviteUserItem extends JceStruct {
   public static int cache_emStatus;
   private static final long serialVersionUID = 0L;
   public long uUid = 0L;
   @Nullable
   public String strName = "";
   @Nullable
   public String strAvatar = "";
   public int emStatus = 0;
   /**
    * Defaults to true, unlike the other flags here. Every constructor taking four arguments or
    * fewer therefore leaves it true, and readFrom keeps true when tag 4 is absent.
    */
   public boolean bIsRoomMember = true;

   public InviteUserItem() {
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.uUid = inputStream.read(this.uUid, 0, false);
      this.strName = inputStream.readString(1, false);
      this.strAvatar = inputStream.readString(2, false);
      this.emStatus = inputStream.read(this.emStatus, 3, false);
      this.bIsRoomMember = inputStream.read(this.bIsRoomMember, 4, false);
   }

   /**
    * The long, int and boolean are always written and each string is skipped when null, so
    * InviteUserItem(7L, null) writes tags 0, 2, 3 and 4.
    */
   @Override
   public void writeTo(JceOutputStream outputStream) {
      outputStream.write(this.uUid, 0);
      if (this.strName != null) {
         outputStream.write(this.strName, 1);
      }

      if (this.strAvatar != null) {
         outputStream.write(this.strAvatar, 2);
      }

      outputStream.write(this.emStatus, 3);
      outputStream.write(this.bIsRoomMember, 4);
   }

   public InviteUserItem(long uUid) {
      this.uUid = uUid;
   }

   public InviteUserItem(long uUid, String strName) {
      this.uUid = uUid;
      this.strName = strName;
   }

   public InviteUserItem(long uUid, String strName, String strAvatar) {
      this.uUid = uUid;
      this.strName = strName;
      this.strAvatar = strAvatar;
   }

   public InviteUserItem(long uUid, String strName, String strAvatar, int emStatus) {
      this.uUid = uUid;
      this.strName = strName;
      this.strAvatar = strAvatar;
      this.emStatus = emStatus;
   }

   public InviteUserItem(long uUid, String strName, String strAvatar, int emStatus, boolean bIsRoomMember) {
      this.uUid = uUid;
      this.strName = strName;
      this.strAvatar = strAvatar;
      this.emStatus = emStatus;
      this.bIsRoomMember = bIsRoomMember;
   }
}
