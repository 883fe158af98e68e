/*
 * Carries two integer-keyed maps, one of boolean switch flags and one of tip strings, as JCE tags
 * 0 and 1. writeTo skips a map that is null, so that tag is then absent from the output; readFrom
 * decodes each tag against a static template map.
 */
package com.lordaren.rif.proto_game_center_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterAnchorSwitchRsp extends JceStruct {
   public Map<Integer, Boolean> mapSwitchFlag = null;
   public Map<Integer, String> mapMutedTips = null;
   public static Map<Integer, Boolean> cache_mapSwitchFlag = new HashMap();
   public static Map<Integer, String> cache_mapMutedTips;

   @Override
   public void readFrom(JceInputStream _os) {
      // The static cache map is passed in place of the current field, so the field takes whatever
      // map the stream call returns.
      this.mapSwitchFlag = (Map)_os.read(cache_mapSwitchFlag, 0, false);
      this.mapMutedTips = (Map)_os.read(cache_mapMutedTips, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      if (this.mapSwitchFlag != null) {
         _os.write(this.mapSwitchFlag, 0);
      }

      if (this.mapMutedTips != null) {
         _os.write(this.mapMutedTips, 1);
      }
   }

   public GameCenterAnchorSwitchRsp() {
   }

   public GameCenterAnchorSwitchRsp(Map<Integer, Boolean> mapSwitchFlag, Map<Integer, String> mapMutedTips) {
      this.mapSwitchFlag = mapSwitchFlag;
      this.mapMutedTips = mapMutedTips;
   }

   static {
      // Each template gets one sample entry because an empty HashMap keeps no key or value type at
      // runtime under erasure; the sample pair shows the types the entries have.
      cache_mapSwitchFlag.put(0, false);
      cache_mapMutedTips = new HashMap();
      cache_mapMutedTips.put(0, "");
   }
}
