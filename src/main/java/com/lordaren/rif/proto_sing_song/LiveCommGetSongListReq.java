/*
 * Request identifying a platform, room, show, game and scene as JCE tags 0 to 4. The ints at tags
 * 0 and 4 are always written, and each string only when non-null. A null room, show or game id
 * therefore leaves a gap in the tag sequence, and readFrom copes with that by reading every tag as
 * optional.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommGetSongListReq extends JceStruct {
   public static int cache_emPlatformId;
   public static int cache_emScene;
   public int emPlatformId;
   public String strRoomId;
   public String strShowId;
   public String strGameId;
   public int emScene;

   public LiveCommGetSongListReq() {
      this.emPlatformId = 0;
      this.strRoomId = "";
      this.strShowId = "";
      this.strGameId = "";
      this.emScene = 0;
   }

   public LiveCommGetSongListReq(int emPlatformId, String strRoomId, String strShowId, String strGameId, int emScene) {
      this.emPlatformId = 0;
      this.strRoomId = "";
      this.strShowId = "";
      this.strGameId = "";
      this.emScene = 0;
      this.emPlatformId = emPlatformId;
      this.strRoomId = strRoomId;
      this.strShowId = strShowId;
      this.strGameId = strGameId;
      this.emScene = emScene;
   }

   @Override
   public void readFrom(JceInputStream in) {
      // Reads follow ascending tag order, matching writeTo, and the int reads fall back to the
      // field's current value.
      this.emPlatformId = in.read(this.emPlatformId, 0, false);
      this.strRoomId = in.readString(1, false);
      this.strShowId = in.readString(2, false);
      this.strGameId = in.readString(3, false);
      this.emScene = in.read(this.emScene, 4, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      out.write(this.emPlatformId, 0);
      if(this.strRoomId != null) {
         out.write(this.strRoomId, 1);
      }

      if(this.strShowId != null) {
         out.write(this.strShowId, 2);
      }

      if(this.strGameId != null) {
         out.write(this.strGameId, 3);
      }

      out.write(this.emScene, 4);
   }
}
