/*
 * Describes a character change rule for a platform: an original character, a final character and a
 * list of characters, nested under Jce tags 1 to 3 beside the platform id at tag 0. Instances of
 * this class are the list elements that AllCharacterChangeConf decodes. Each nested value is
 * optional on both read and write, so any subset of tags 1 to 3 may be present.
 */
package com.lordaren.rif.proto_room_right_entity;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CharacterChangeConf extends JceStruct {
   public static int cache_emPlatformId;
   public static Character cache_originalCharacter;
   public static Character cache_finalCharacter;
   public static ArrayList<Character> cache_operateCharacter;
   public int emPlatformId = 0;
   public Character originalCharacter = null;
   public Character finalCharacter = null;
   public ArrayList<Character> operateCharacter = null;

   public CharacterChangeConf() {
   }

   @Override
   public void readFrom(JceInputStream _os) {
      this.emPlatformId = _os.read(this.emPlatformId, 0, false);
      // Tags 1 and 2 get separate template instances, although both are plain Character objects.
      // In this code the templates are only passed to the reader and never assigned to a field.
      this.originalCharacter = (Character)_os.read(cache_originalCharacter, 1, false);
      this.finalCharacter = (Character)_os.read(cache_finalCharacter, 2, false);
      this.operateCharacter = (ArrayList)_os.read(cache_operateCharacter, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      // The platform id is written unconditionally. Null references at tags 1 to 3 are skipped
      // instead of being encoded as empty values.
      _os.write(this.emPlatformId, 0);
      if (null != this.originalCharacter) {
         _os.write(this.originalCharacter, 1);
      }

      if (null != this.finalCharacter) {
         _os.write(this.finalCharacter, 2);
      }

      if (null != this.operateCharacter) {
         _os.write(this.operateCharacter, 3);
      }

   }

   public CharacterChangeConf(int emPlatformId, Character originalCharacter, Character finalCharacter, ArrayList<Character> operateCharacter) {
      this.emPlatformId = emPlatformId;
      this.originalCharacter = originalCharacter;
      this.finalCharacter = finalCharacter;
      this.operateCharacter = operateCharacter;
   }

   static {
      cache_originalCharacter = new Character();
      cache_finalCharacter = new Character();
      // The operateCharacter template is a one-element list, so the list reader knows its elements
      // are Character structs.
      cache_operateCharacter = new ArrayList();
      Character character = new Character();
      cache_operateCharacter.add(character);
   }
}
