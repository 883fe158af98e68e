/*
 * Describes a state change rule for a platform: a user character, the state being changed and a
 * list of characters, nested under Jce tags 1 to 3 beside the platform id at tag 0. Instances are
 * the list elements that AllStateChangeConf decodes. Each nested value is optional on read and
 * skipped on write when null.
 */
package com.lordaren.rif.proto_room_right_entity;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class StateChangeConf extends JceStruct {
   public static int cache_emPlatformId;
   public static Character cache_userCharacter;
   public static State cache_changeState;
   public static ArrayList<Character> cache_operateCharacter;
   public int emPlatformId = 0;
   public Character userCharacter = null;
   public State changeState = null;
   public ArrayList<Character> operateCharacter = null;

   public StateChangeConf() {
   }

   @Override
   public void readFrom(JceInputStream _os) {
      this.emPlatformId = _os.read(this.emPlatformId, 0, false);
      // Tag 1 decodes a Character, while tag 2 decodes a State. The two template types must match
      // the writer's types, or the nested fields are decoded under the wrong class.
      this.userCharacter = (Character)_os.read(cache_userCharacter, 1, false);
      this.changeState = (State)_os.read(cache_changeState, 2, false);
      this.operateCharacter = (ArrayList)_os.read(cache_operateCharacter, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      // The platform id is written unconditionally, before any of the null-checked nested values.
      _os.write(this.emPlatformId, 0);
      if (null != this.userCharacter) {
         _os.write(this.userCharacter, 1);
      }

      if (null != this.changeState) {
         _os.write(this.changeState, 2);
      }

      if (null != this.operateCharacter) {
         _os.write(this.operateCharacter, 3);
      }

   }

   public StateChangeConf(int emPlatformId, Character userCharacter, State changeState, ArrayList<Character> operateCharacter) {
      this.emPlatformId = emPlatformId;
      this.userCharacter = userCharacter;
      this.changeState = changeState;
      this.operateCharacter = operateCharacter;
   }

   static {
      cache_userCharacter = new Character();
      cache_changeState = new State();
      // The operateCharacter template is a one-element list, so the reader decodes tag 3 elements
      // as Character structs.
      cache_operateCharacter = new ArrayList();
      Character character = new Character();
      cache_operateCharacter.add(character);
   }
}
