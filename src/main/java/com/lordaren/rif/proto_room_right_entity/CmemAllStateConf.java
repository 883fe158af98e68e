/*
 * Holds a map from long keys to State entries under Jce tag 0. The map is skipped on write when
 * null and read as an optional tag.
 */
package com.lordaren.rif.proto_room_right_entity;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemAllStateConf extends JceStruct {
   public static Map<Long, State> cache_allStates;
   public Map<Long, State> allStates = null;

   public CmemAllStateConf() {
   }

   @Override
   public void readFrom(JceInputStream _os) {
      this.allStates = (Map)_os.read(cache_allStates, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      if (null != this.allStates) {
         _os.write(this.allStates, 0);
      }

   }

   public CmemAllStateConf(Map<Long, State> allStates) {
      this.allStates = allStates;
   }

   static {
      // A single 0L-to-blank-State entry gives the map reader its key and value sample. Without it
      // the template map would be empty.
      cache_allStates = new HashMap();
      State state = new State();
      cache_allStates.put(0L, state);
   }
}
