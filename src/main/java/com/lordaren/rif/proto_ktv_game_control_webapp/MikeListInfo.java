/*
 * Wraps a list of MikeUserInfo entries at tag 0, and is carried as the tag 2 member of
 * GetPlayInfoRsp.
 */
package com.lordaren.rif.proto_ktv_game_control_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Collection;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MikeListInfo extends JceStruct {
   public ArrayList<MikeUserInfo> vctMikeUsers = null;
   public static ArrayList<MikeUserInfo> cache_vctMikeUsers = new ArrayList<>();

   public MikeListInfo() {
   }

   public void readFrom(JceInputStream _os) {
      // The sample list holding one default MikeUserInfo tells the reader that each element is
      // that structure.
      this.vctMikeUsers = (ArrayList)_os.read((Object)cache_vctMikeUsers, 0, false);
   }

   /**
    * A null list is left out of the stream, leaving the output empty.
    */
   public void writeTo(JceOutputStream _os) {
      if (this.vctMikeUsers != null) {
         _os.write((Collection)this.vctMikeUsers, 0);
      }

   }

   public MikeListInfo(ArrayList<MikeUserInfo> vctMikeUsers) {
      this.vctMikeUsers = vctMikeUsers;
   }

   static {
      MikeUserInfo info = new MikeUserInfo();
      cache_vctMikeUsers.add(info);
   }
}
