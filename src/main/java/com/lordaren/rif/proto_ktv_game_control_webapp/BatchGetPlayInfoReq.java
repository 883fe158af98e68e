/*
 * Asks for play information for several games in one call, sending a platform ID at tag 0 and a
 * list of game ID strings at tag 1.
 */
package com.lordaren.rif.proto_ktv_game_control_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Collection;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetPlayInfoReq extends JceStruct {
   public int emPlatformId = 0;
   public ArrayList<String> vctGameIds = null;
   public static int cache_emPlatformId;
   public static ArrayList<String> cache_vctGameIds = new ArrayList<>();

   public BatchGetPlayInfoReq() {
   }

   public void readFrom(JceInputStream _os) {
      this.emPlatformId = _os.read(this.emPlatformId, 0, false);
      // The static list holding one empty string is a type sample that tells the reader the list
      // at tag 1 holds strings.
      this.vctGameIds = (ArrayList)_os.read((Object)cache_vctGameIds, 1, false);
   }

   /**
    * The platform ID is always written, but the list is skipped when null, so such a request
    * carries only tag 0.
    */
   public void writeTo(JceOutputStream _os) {
      _os.write(this.emPlatformId, 0);
      if (this.vctGameIds != null) {
         _os.write((Collection)this.vctGameIds, 1);
      }

   }

   public BatchGetPlayInfoReq(int emPlatformId, ArrayList<String> vctGameIds) {
      this.emPlatformId = emPlatformId;
      this.vctGameIds = vctGameIds;
   }

   static {
      cache_vctGameIds.add("");
   }
}
