/*
 * Response to a tab-list request as a JCE struct. It holds a list of TownTemplateItem entries, a
 * pass-back string, a has-more flag, a total count, a label code and a list of tab labels. The
 * tags run from 0 to 3 and then 5 and 6, and tag 4 is neither read nor written, so both methods
 * must keep that same numbering. The label list uses the TemplateTabItem from this package, not
 * the caltario class of the same name.
 */
package priteno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import quarevik.TownTemplateItem;

public final class GetTemplateTabListRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   @Nullable
   public ArrayList<TownTemplateItem> vctTemplates = null;
   @Nullable
   public String strPassBack = "";
   public boolean bHasMore = false;
   public long uTotal = 0L;
   /**
    * Defaults to 0 here, unlike the -1 start of GetTemplateTabListReq.emLabel, so a fresh object
    * whose input lacks tag 5 keeps 0.
    */
   public int emLabel = 0;
   @Nullable
   public ArrayList<TemplateTabItem> vecTemplateLabels = null;
   /**
    * These are shared prototypes for tags 0 and 6, each holding one default element added by the
    * static block. readFrom passes them to read, and every instance uses the same lists.
    */
   public static ArrayList<TownTemplateItem> cache_vctTemplates = new ArrayList<>();
   public static ArrayList<TemplateTabItem> cache_vecTemplateLabels = new ArrayList<>();

   public GetTemplateTabListRsp() {
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.vctTemplates = (ArrayList)input.read(cache_vctTemplates, 0, false);
      this.strPassBack = input.readString(1, false);
      this.bHasMore = input.read(this.bHasMore, 2, false);
      this.uTotal = input.read(this.uTotal, 3, false);
      this.emLabel = input.read(this.emLabel, 5, false);
      this.vecTemplateLabels = (ArrayList)input.read(cache_vecTemplateLabels, 6, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      if (this.vctTemplates != null) {
         output.write(this.vctTemplates, 0);
      }

      if (this.strPassBack != null) {
         output.write(this.strPassBack, 1);
      }

      // bHasMore, uTotal and emLabel are always written, so only tags 0, 1 and 6 can be absent
      // from the output.
      output.write(this.bHasMore, 2);
      output.write(this.uTotal, 3);
      output.write(this.emLabel, 5);
      if (this.vecTemplateLabels != null) {
         output.write(this.vecTemplateLabels, 6);
      }
   }

   static {
      cache_vctTemplates.add(new TownTemplateItem());
      cache_vecTemplateLabels.add(new TemplateTabItem());
   }

   /**
    * The overloads set the first one to six fields in declaration order. vecTemplateLabels stays
    * null unless all six are given.
    */
   public GetTemplateTabListRsp(ArrayList<TownTemplateItem> vctTemplates) {
      this.vctTemplates = vctTemplates;
   }

   public GetTemplateTabListRsp(ArrayList<TownTemplateItem> vctTemplates, String strPassBack) {
      this.vctTemplates = vctTemplates;
      this.strPassBack = strPassBack;
   }

   public GetTemplateTabListRsp(ArrayList<TownTemplateItem> vctTemplates, String strPassBack, boolean bHasMore) {
      this.vctTemplates = vctTemplates;
      this.strPassBack = strPassBack;
      this.bHasMore = bHasMore;
   }

   public GetTemplateTabListRsp(ArrayList<TownTemplateItem> vctTemplates, String strPassBack, boolean bHasMore, long uTotal) {
      this.vctTemplates = vctTemplates;
      this.strPassBack = strPassBack;
      this.bHasMore = bHasMore;
      this.uTotal = uTotal;
   }

   public GetTemplateTabListRsp(ArrayList<TownTemplateItem> vctTemplates, String strPassBack, boolean bHasMore, long uTotal, int emLabel) {
      this.vctTemplates = vctTemplates;
      this.strPassBack = strPassBack;
      this.bHasMore = bHasMore;
      this.uTotal = uTotal;
      this.emLabel = emLabel;
   }

   public GetTemplateTabListRsp(ArrayList<TownTemplateItem> vctTemplates, String strPassBack, boolean bHasMore, long uTotal, int emLabel, ArrayList<TemplateTabItem> vecTemplateLabels) {
      this.vctTemplates = vctTemplates;
      this.strPassBack = strPassBack;
      this.bHasMore = bHasMore;
      this.uTotal = uTotal;
      this.emLabel = emLabel;
      this.vecTemplateLabels = vecTemplateLabels;
   }
}
