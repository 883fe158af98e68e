/*
 * Bundles the playing-song, song-list and mic-list structures at tags 0 to 2, an int iRet at tag 3
 * and a trace ID at tag 10. Each nested part is decoded from its own static sample instance. The
 * same type is also the value type of the map in BatchGetPlayInfoRsp.
 */
package com.lordaren.rif.proto_ktv_game_control_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetPlayInfoRsp extends JceStruct {
   public PlayingSongInfo stPlayingInfo = null;
   public SongListInfo stSongListInfo = null;
   public MikeListInfo stMikeListInfo = null;
   public int iRet = 0;
   public String strTraceId = "";
   /**
    * These three default-constructed instances are passed to the reader as samples for the nested
    * structures at tags 0, 1 and 2.
    */
   public static PlayingSongInfo cache_stPlayingInfo = new PlayingSongInfo();
   public static SongListInfo cache_stSongListInfo = new SongListInfo();
   public static MikeListInfo cache_stMikeListInfo = new MikeListInfo();

   public GetPlayInfoRsp() {
   }

   public void readFrom(JceInputStream _os) {
      this.stPlayingInfo = (PlayingSongInfo)_os.read((JceStruct)cache_stPlayingInfo, 0, false);
      this.stSongListInfo = (SongListInfo)_os.read((JceStruct)cache_stSongListInfo, 1, false);
      this.stMikeListInfo = (MikeListInfo)_os.read((JceStruct)cache_stMikeListInfo, 2, false);
      this.iRet = _os.read(this.iRet, 3, false);
      // The trace ID sits at tag 10 rather than 4, so tags 4 to 9 are unused in this structure.
      this.strTraceId = _os.readString(10, false);
   }

   /**
    * Each nested structure is omitted when null, while iRet is always written, so a reply holding
    * only iRet still carries tag 3.
    */
   public void writeTo(JceOutputStream _os) {
      if (this.stPlayingInfo != null) {
         _os.write((JceStruct)this.stPlayingInfo, 0);
      }

      if (this.stSongListInfo != null) {
         _os.write((JceStruct)this.stSongListInfo, 1);
      }

      if (this.stMikeListInfo != null) {
         _os.write((JceStruct)this.stMikeListInfo, 2);
      }

      _os.write(this.iRet, 3);
      if (this.strTraceId != null) {
         _os.write(this.strTraceId, 10);
      }

   }

   public GetPlayInfoRsp(PlayingSongInfo stPlayingInfo, SongListInfo stSongListInfo, MikeListInfo stMikeListInfo, int iRet, String strTraceId) {
      this.stPlayingInfo = stPlayingInfo;
      this.stSongListInfo = stSongListInfo;
      this.stMikeListInfo = stMikeListInfo;
      this.iRet = iRet;
      this.strTraceId = strTraceId;
   }
}
