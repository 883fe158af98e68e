/*
 * Wraps a list of strings as a JCE struct under tag 0; a null list is omitted on write.
 */
package com.lordaren.rif.proto_public_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SimpleStringArrayBuffer extends JceStruct {
   public ArrayList<String> vecBuffer;
   /**
    * Sample list handed to input.read for tag 0. The static block fills it with one String element
    * before any read.
    */
   public static ArrayList<String> cache_vecBuffer;

   public SimpleStringArrayBuffer() {
      this.vecBuffer = null;
   }

   public SimpleStringArrayBuffer(ArrayList<String> vecBuffer) {
      this.vecBuffer = vecBuffer;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.vecBuffer = (ArrayList<String>)input.read(cache_vecBuffer, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      if (this.vecBuffer != null) {
         output.write(this.vecBuffer, 0);
      }
   }

   static {
      cache_vecBuffer = new ArrayList<>();
      cache_vecBuffer.add("");
   }
}
