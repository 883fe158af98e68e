/*
 * Carries a list of OperationOptionButton items, a trace id and an optional byte-array map at tags
 * 0 to 2. readFrom decodes the list and the map by passing static sample containers to the stream.
 * writeTo leaves out any field that is null.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetOperationOptionRsp extends JceStruct {
   public ArrayList<OperationOptionButton> vctButtons;
   public String strTraceId;
   public Map<String, byte[]> mapBizData;
   /**
    * This list is a type sample shared by all instances, and it is filled once in the static block
    * below.
    */
   public static ArrayList<OperationOptionButton> cache_vctButtons = new ArrayList<>();
   public static Map<String, byte[]> cache_mapBizData;

   public GetOperationOptionRsp() {
      this.vctButtons = null;
      this.strTraceId = "";
      this.mapBizData = null;
   }

   @Override
   public void readFrom(JceInputStream in) {
      // The returned list comes from the stream and not from the cached sample, and it is cast to
      // ArrayList to match the sample.
      this.vctButtons = (ArrayList)in.read(cache_vctButtons, 0, false);
      this.strTraceId = in.readString(1, false);
      this.mapBizData = (Map)in.read(cache_mapBizData, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      if (this.vctButtons != null) {
         out.write(this.vctButtons, 0);
      }

      if (this.strTraceId != null) {
         out.write(this.strTraceId, 1);
      }

      if (this.mapBizData != null) {
         out.write(this.mapBizData, 2);
      }

   }

   public GetOperationOptionRsp(ArrayList<OperationOptionButton> vctButtons, String strTraceId, Map<String, byte[]> mapBizData) {
      this.vctButtons = vctButtons;
      this.strTraceId = strTraceId;
      this.mapBizData = mapBizData;
   }

   static {
      // One default button gives the sample list an element to copy its type from, and the map
      // gets one entry for the same reason.
      OperationOptionButton button = new OperationOptionButton();
      cache_vctButtons.add(button);
      cache_mapBizData = new HashMap<>();
      byte[] defaultValue = new byte[]{(byte)0};
      cache_mapBizData.put("", defaultValue);
   }
}
