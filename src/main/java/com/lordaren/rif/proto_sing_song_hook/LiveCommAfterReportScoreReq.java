/*
 * Wraps a LiveCommReportScoreReq at tag 0 and a CmemSongScoreInfo at tag 1 as nested JCE structs.
 */
package com.lordaren.rif.proto_sing_song_hook;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_sing_song.CmemSongScoreInfo;
import com.lordaren.rif.proto_sing_song.LiveCommReportScoreReq;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommAfterReportScoreReq extends JceStruct {
   public LiveCommReportScoreReq req;
   public CmemSongScoreInfo scoreInfo;
   /**
    * These static instances are the templates passed to input.read so it knows which struct type
    * to decode at each tag, and both are shared by all instances.
    */
   public static LiveCommReportScoreReq cache_req = new LiveCommReportScoreReq();
   public static CmemSongScoreInfo cache_scoreInfo = new CmemSongScoreInfo();

   /**
    * Both fields start null, so a default instance writes no tags at all.
    */
   public LiveCommAfterReportScoreReq() {
      this.req = null;
      this.scoreInfo = null;
   }

   public LiveCommAfterReportScoreReq(LiveCommReportScoreReq req, CmemSongScoreInfo scoreInfo) {
      this.req = req;
      this.scoreInfo = scoreInfo;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.req = (LiveCommReportScoreReq)input.read(cache_req, 0, false);
      this.scoreInfo = (CmemSongScoreInfo)input.read(cache_scoreInfo, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      // Each nested struct is written only when it is non-null.
      LiveCommReportScoreReq request = this.req;
      if (request != null) {
         output.write(request, 0);
      }

      CmemSongScoreInfo score = this.scoreInfo;
      if (score != null) {
         output.write(score, 1);
      }
   }
}
