/*
 * Holds a list of template tabs and an update time as a JCE struct, with the list under tag 0 and
 * the time under tag 1. readFrom and writeTo use the same tag for each field, so an encoded object
 * decodes back into the same fields.
 */
package caltario;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemTemplateTabInfo extends JceStruct {
   private static final long serialVersionUID = 0L;
   @Nullable
   public ArrayList<TemplateTabItem> vecTemplateTabs = null;
   public long lUpdateTime = 0L;
   /**
    * Every instance shares this list as the default passed to read for tag 0. The static block
    * below gives it one default TemplateTabItem.
    */
   public static ArrayList<TemplateTabItem> cache_vecTemplateTabs = new ArrayList<>();

   public CmemTemplateTabInfo() {
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.vecTemplateTabs = (ArrayList)input.read(cache_vecTemplateTabs, 0, false);
      this.lUpdateTime = input.read(this.lUpdateTime, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      // A null list is left out of the output, so tag 0 is absent instead of holding an empty
      // list, while lUpdateTime is always written.
      if (this.vecTemplateTabs != null) {
         output.write(this.vecTemplateTabs, 0);
      }

      output.write(this.lUpdateTime, 1);
   }

   static {
      cache_vecTemplateTabs.add(new TemplateTabItem());
   }

   public CmemTemplateTabInfo(ArrayList<TemplateTabItem> vecTemplateTabs) {
      this.vecTemplateTabs = vecTemplateTabs;
   }

   public CmemTemplateTabInfo(ArrayList<TemplateTabItem> vecTemplateTabs, long lUpdateTime) {
      this.vecTemplateTabs = vecTemplateTabs;
      this.lUpdateTime = lUpdateTime;
   }
}
