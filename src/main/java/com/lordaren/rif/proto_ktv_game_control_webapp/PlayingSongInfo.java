/*
 * Holds a uid, a song name, a singer name and a string map of extra values at tags 0 to 3.
 * GetPlayInfoRsp carries it at tag 0.
 */
package com.lordaren.rif.proto_ktv_game_control_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PlayingSongInfo extends JceStruct {
   public long lUid = 0L;
   public String strSongName = "";
   public String strSingerName = "";
   public Map<String, String> mapExt = null;
   public static Map<String, String> cache_mapExt = new HashMap<>();

   public PlayingSongInfo() {
   }

   public void readFrom(JceInputStream _os) {
      this.lUid = _os.read(this.lUid, 0, false);
      this.strSongName = _os.readString(1, false);
      this.strSingerName = _os.readString(2, false);
      // The one-pair empty-string sample map tells the reader the types of the map's keys and
      // values.
      this.mapExt = (Map)_os.read((Object)cache_mapExt, 3, false);
   }

   /**
    * lUid is always written, while each string and the map are written only when not null.
    */
   public void writeTo(JceOutputStream _os) {
      _os.write(this.lUid, 0);
      if (this.strSongName != null) {
         _os.write(this.strSongName, 1);
      }

      if (this.strSingerName != null) {
         _os.write(this.strSingerName, 2);
      }

      if (this.mapExt != null) {
         _os.write(this.mapExt, 3);
      }

   }

   /**
    * The map is kept by reference, not copied, so the caller and this object share the same
    * instance.
    */
   public PlayingSongInfo(long lUid, String strSongName, String strSingerName, Map<String, String> mapExt) {
      this.lUid = lUid;
      this.strSongName = strSongName;
      this.strSingerName = strSingerName;
      this.mapExt = mapExt;
   }

   static {
      cache_mapExt.put("", "");
   }
}
