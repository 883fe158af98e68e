/*
 * Wraps a list of LabelInfo entries in a JCE struct at tag 0. writeTo skips the list when it is
 * null, and readFrom reads tag 0 back using cache_allLabelInfos as its template.
 */
package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AllCentralLabels extends JceStruct {
   public ArrayList<LabelInfo> allLabelInfos = null;
   public static ArrayList<LabelInfo> cache_allLabelInfos;

   public AllCentralLabels() {
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      if (this.allLabelInfos != null) {
         jceOutputStream.write(this.allLabelInfos, 0);
      }

   }

   static {
      // The template list holds one default LabelInfo so that it carries a sample element.
      cache_allLabelInfos = new ArrayList();
      LabelInfo info = new LabelInfo();
      cache_allLabelInfos.add(info);
   }

   public AllCentralLabels(ArrayList<LabelInfo> allLabelInfos) {
      this.allLabelInfos = allLabelInfos;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.allLabelInfos = (ArrayList)jceInputStream.read(cache_allLabelInfos, 0, false);
   }
}
