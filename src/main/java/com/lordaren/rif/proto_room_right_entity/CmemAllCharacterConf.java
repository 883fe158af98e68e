/*
 * Holds a map from long keys to Character entries plus a default Character, encoded under Jce tags
 * 0 and 1. Either value is omitted on write when null and treated as optional on read.
 */
package com.lordaren.rif.proto_room_right_entity;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemAllCharacterConf extends JceStruct {
   public static Map<Long, Character> cache_allCharacters;
   public static Character cache_defaultCharacter;
   public Map<Long, Character> allCharacters = null;
   public Character defaultCharacter = null;

   public CmemAllCharacterConf() {
   }

   @Override
   public void readFrom(JceInputStream _os) {
      // The map is decoded against the cache map. Its one sample entry supplies both the Long key
      // type and the Character value type.
      this.allCharacters = (Map)_os.read(cache_allCharacters, 0, false);
      this.defaultCharacter = (Character)_os.read(cache_defaultCharacter, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      if (null != this.allCharacters) {
         _os.write(this.allCharacters, 0);
      }

      if (null != this.defaultCharacter) {
         _os.write(this.defaultCharacter, 1);
      }

   }

   public CmemAllCharacterConf(Map<Long, Character> allCharacters, Character defaultCharacter) {
      this.allCharacters = allCharacters;
      this.defaultCharacter = defaultCharacter;
   }

   static {
      // The 0L key and the blank Character serve only as type samples for the reader. No lookup in
      // the shown code uses them.
      cache_allCharacters = new HashMap();
      Character character = new Character();
      cache_allCharacters.put(0L, character);
      cache_defaultCharacter = new Character();
   }
}
