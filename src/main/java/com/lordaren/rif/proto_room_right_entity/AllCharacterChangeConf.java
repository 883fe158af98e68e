/*
 * Wraps a list of CharacterChangeConf entries under Jce tag 0. The list is written only when
 * non-null and read back as an optional tag.
 */
package com.lordaren.rif.proto_room_right_entity;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AllCharacterChangeConf extends JceStruct {
   public static ArrayList<CharacterChangeConf> cache_characterChangeConfs;
   public ArrayList<CharacterChangeConf> characterChangeConfs = null;

   public AllCharacterChangeConf() {
   }

   @Override
   public void readFrom(JceInputStream _os) {
      // The raw ArrayList cast drops the element type. Callers rely on the reader building
      // CharacterChangeConf elements from the template list.
      this.characterChangeConfs = (ArrayList)_os.read(cache_characterChangeConfs, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      if (null != this.characterChangeConfs) {
         _os.write(this.characterChangeConfs, 0);
      }

   }

   public AllCharacterChangeConf(ArrayList<CharacterChangeConf> characterChangeConfs) {
      this.characterChangeConfs = characterChangeConfs;
   }

   static {
      // The template list holds one blank CharacterChangeConf, so the reader has an element sample
      // when decoding tag 0. It is built once when the class loads and is shared by all instances.
      cache_characterChangeConfs = new ArrayList();
      CharacterChangeConf conf = new CharacterChangeConf();
      cache_characterChangeConfs.add(conf);
   }
}
