/*
 * Tab label entry as a JCE struct: a label code at tag 0, a template count at tag 1 and a
 * description at tag 2. GetTemplateTabListRsp carries a list of these under its tag 6.
 */
package priteno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TemplateTabItem extends JceStruct {
   public static int cache_TemplateLabel;
   private static final long serialVersionUID = 0L;
   public int TemplateLabel = 0;
   public long lTemplateNums = 0L;
   @Nullable
   public String strDesc = "";

   public TemplateTabItem() {
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.TemplateLabel = input.read(this.TemplateLabel, 0, false);
      this.lTemplateNums = input.read(this.lTemplateNums, 1, false);
      // The description is read last. On write it is left out when null, while the label and the
      // count are always written.
      this.strDesc = input.readString(2, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.TemplateLabel, 0);
      output.write(this.lTemplateNums, 1);
      if (this.strDesc != null) {
         output.write(this.strDesc, 2);
      }
   }

   /**
    * The overloads set the label, then the count, then the description, following tag order, and
    * unset fields keep their declared defaults.
    */
   public TemplateTabItem(int templateLabel) {
      this.TemplateLabel = templateLabel;
   }

   public TemplateTabItem(int templateLabel, long lTemplateNums) {
      this.TemplateLabel = templateLabel;
      this.lTemplateNums = lTemplateNums;
   }

   public TemplateTabItem(int templateLabel, long lTemplateNums, String strDesc) {
      this.TemplateLabel = templateLabel;
      this.lTemplateNums = lTemplateNums;
      this.strDesc = strDesc;
   }
}
