/*
 * Returns a pass-back struct and a list of GameCenterCandidateVO entries as JCE tags 0 and 1. Both
 * fields start null and writeTo omits whichever is still null. readFrom decodes each tag against a
 * static template, and the list template's single entry supplies the element type.
 */
package com.lordaren.rif.proto_game_center_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_public_webapp.SimplePassBack;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterGetCandidateListRsp extends JceStruct {
   public SimplePassBack stPassBack = null;
   public ArrayList<GameCenterCandidateVO> vecCandidates = null;
   public static SimplePassBack cache_stPassBack = new SimplePassBack();
   public static ArrayList<GameCenterCandidateVO> cache_vecCandidates = new ArrayList();

   @Override
   public void readFrom(JceInputStream _os) {
      this.stPassBack = (SimplePassBack)_os.read(cache_stPassBack, 0, false);
      // The cast to raw ArrayList follows from read returning the template's type; the field holds
      // the list the stream call returns, not cache_vecCandidates.
      this.vecCandidates = (ArrayList)_os.read(cache_vecCandidates, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      if (this.stPassBack != null) {
         _os.write(this.stPassBack, 0);
      }

      if (this.vecCandidates != null) {
         _os.write(this.vecCandidates, 1);
      }

   }

   public GameCenterGetCandidateListRsp() {
   }

   public GameCenterGetCandidateListRsp(SimplePassBack stPassBack, ArrayList<GameCenterCandidateVO> vecCandidates) {
      this.stPassBack = stPassBack;
      this.vecCandidates = vecCandidates;
   }

   static {
      // One empty GameCenterCandidateVO goes into the template list because the list alone keeps
      // no element type at runtime.
      cache_vecCandidates.add(new GameCenterCandidateVO());
   }
}
