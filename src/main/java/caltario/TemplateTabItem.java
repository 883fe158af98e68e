/*
 * Encodes a template tab as a JCE struct under tags 0 to 6: a description, a whitelist of longs, a
 * list of TemplateItem entries, and four longs for id, weight, label and update timestamp.
 * readFrom and writeTo walk the tags in the same ascending order. The three reference fields are
 * skipped on write when null, and the four longs are always written. CmemTemplateTabInfo carries a
 * list of these, and each tab nests its TemplateItem list inside its own encoding.
 */
package caltario;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TemplateTabItem extends JceStruct {
   private static final long serialVersionUID = 0L;
   @Nullable
   public String strDesc = "";
   @Nullable
   public ArrayList<Long> vecWhiteList = null;
   @Nullable
   public ArrayList<TemplateItem> vecTemplates = null;
   public long lID = 0L;
   public long uWeight = 0L;
   public long label = 0L;
   public long lUpdateTs = 0L;
   /**
    * These are shared prototypes passed to read for tags 1 and 2. The static block gives each one
    * default element: 0L for the whitelist and a new TemplateItem for the templates. They belong
    * to the class, not to any instance.
    */
   public static ArrayList<Long> cache_vecWhiteList = new ArrayList<>();
   public static ArrayList<TemplateItem> cache_vecTemplates = new ArrayList<>();

   public TemplateTabItem() {
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.strDesc = input.readString(0, false);
      this.vecWhiteList = (ArrayList)input.read(cache_vecWhiteList, 1, false);
      this.vecTemplates = (ArrayList)input.read(cache_vecTemplates, 2, false);
      // The four long fields pass their current values as defaults, so if any of tags 3 to 6 is
      // missing, that field keeps the value it had, which is 0 on a fresh object.
      this.lID = input.read(this.lID, 3, false);
      this.uWeight = input.read(this.uWeight, 4, false);
      this.label = input.read(this.label, 5, false);
      this.lUpdateTs = input.read(this.lUpdateTs, 6, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      if (this.strDesc != null) {
         output.write(this.strDesc, 0);
      }

      // A null whitelist or template list is omitted, so tag 1 or 2 is absent from the output
      // instead of holding an empty list.
      if (this.vecWhiteList != null) {
         output.write(this.vecWhiteList, 1);
      }

      if (this.vecTemplates != null) {
         output.write(this.vecTemplates, 2);
      }

      output.write(this.lID, 3);
      output.write(this.uWeight, 4);
      output.write(this.label, 5);
      output.write(this.lUpdateTs, 6);
   }

   static {
      cache_vecWhiteList.add(0L);
      cache_vecTemplates.add(new TemplateItem());
   }

   /**
    * The overloads set one to seven fields in tag order. Fields not passed keep their defaults, so
    * the lists stay null and the longs stay 0.
    */
   public TemplateTabItem(String strDesc) {
      this.strDesc = strDesc;
   }

   public TemplateTabItem(String strDesc, ArrayList<Long> vecWhiteList) {
      this.strDesc = strDesc;
      this.vecWhiteList = vecWhiteList;
   }

   public TemplateTabItem(String strDesc, ArrayList<Long> vecWhiteList, ArrayList<TemplateItem> vecTemplates) {
      this.strDesc = strDesc;
      this.vecWhiteList = vecWhiteList;
      this.vecTemplates = vecTemplates;
   }

   public TemplateTabItem(String strDesc, ArrayList<Long> vecWhiteList, ArrayList<TemplateItem> vecTemplates, long lID) {
      this.strDesc = strDesc;
      this.vecWhiteList = vecWhiteList;
      this.vecTemplates = vecTemplates;
      this.lID = lID;
   }

   public TemplateTabItem(String strDesc, ArrayList<Long> vecWhiteList, ArrayList<TemplateItem> vecTemplates, long lID, long uWeight) {
      this.strDesc = strDesc;
      this.vecWhiteList = vecWhiteList;
      this.vecTemplates = vecTemplates;
      this.lID = lID;
      this.uWeight = uWeight;
   }

   public TemplateTabItem(String strDesc, ArrayList<Long> vecWhiteList, ArrayList<TemplateItem> vecTemplates, long lID, long uWeight, long label) {
      this.strDesc = strDesc;
      this.vecWhiteList = vecWhiteList;
      this.vecTemplates = vecTemplates;
      this.lID = lID;
      this.uWeight = uWeight;
      this.label = label;
   }

   public TemplateTabItem(String strDesc, ArrayList<Long> vecWhiteList, ArrayList<TemplateItem> vecTemplates, long lID, long uWeight, long label, long lUpdateTs) {
      this.strDesc = strDesc;
      this.vecWhiteList = vecWhiteList;
      this.vecTemplates = vecTemplates;
      this.lID = lID;
      this.uWeight = uWeight;
      this.label = label;
      this.lUpdateTs = lUpdateTs;
   }
}
