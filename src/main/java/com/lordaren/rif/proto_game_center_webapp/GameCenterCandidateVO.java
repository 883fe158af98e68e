/*
 * Describes one candidate user as a nested user-info struct, a show id string and a followed flag,
 * encoded as JCE tags 0 to 2. The nested struct is decoded through a shared static template, and
 * writeTo leaves out whichever object field is null.
 */
package com.lordaren.rif.proto_game_center_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_public_webapp.PublicUserInfoVO;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterCandidateVO extends JceStruct {
   public PublicUserInfoVO stUserBasicInfo = null;
   public String strShowId = "";
   public boolean bIsFollowed = false;
   public static PublicUserInfoVO cache_stUserBasicInfo = new PublicUserInfoVO();

   @Override
   public void readFrom(JceInputStream _os) {
      // Decoding starts from the static cache_stUserBasicInfo template rather than the current
      // field, so the field takes whatever instance the stream call returns.
      this.stUserBasicInfo = (PublicUserInfoVO)_os.read(cache_stUserBasicInfo, 0, false);
      this.strShowId = _os.readString(1, false);
      this.bIsFollowed = _os.read(this.bIsFollowed, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      if (this.stUserBasicInfo != null) {
         _os.write(this.stUserBasicInfo, 0);
      }

      // A null show id is left out of the output instead of being written, while bIsFollowed has
      // no null case and is always written at tag 2.
      if (this.strShowId != null) {
         _os.write(this.strShowId, 1);
      }

      _os.write(this.bIsFollowed, 2);
   }

   public GameCenterCandidateVO() {
   }

   public GameCenterCandidateVO(PublicUserInfoVO stUserBasicInfo, String strShowId, boolean bIsFollowed) {
      this.stUserBasicInfo = stUserBasicInfo;
      this.strShowId = strShowId;
      this.bIsFollowed = bIsFollowed;
   }
}
