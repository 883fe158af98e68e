/*
 * Wraps a list of StateChangeConf entries under Jce tag 0, writing it only when the list is
 * non-null.
 */
package com.lordaren.rif.proto_room_right_entity;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AllStateChangeConf extends JceStruct {
   public static ArrayList<StateChangeConf> cache_stateChangeConfs;
   public ArrayList<StateChangeConf> stateChangeConfs = null;

   public AllStateChangeConf() {
   }

   @Override
   public void readFrom(JceInputStream _os) {
      // The cast to a raw ArrayList relies on the single-element template list to fix the decoded
      // element type as StateChangeConf.
      this.stateChangeConfs = (ArrayList)_os.read(cache_stateChangeConfs, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      if (null != this.stateChangeConfs) {
         _os.write(this.stateChangeConfs, 0);
      }

   }

   public AllStateChangeConf(ArrayList<StateChangeConf> stateChangeConfs) {
      this.stateChangeConfs = stateChangeConfs;
   }

   static {
      // One blank StateChangeConf is added so that the template list is non-empty. An empty list
      // would give the reader no element sample.
      cache_stateChangeConfs = new ArrayList();
      StateChangeConf conf = new StateChangeConf();
      cache_stateChangeConfs.add(conf);
   }
}
