/*
 * Encodes one template entry as a JCE struct: an id, a new flag, a whitelist of longs, a remark
 * and an update timestamp under tags 0 to 4. readFrom and writeTo walk the tags in the same order.
 * Reference fields are written only when non-null, while the boolean and the timestamp are always
 * written. Output from writeTo can therefore lack tags 0, 2 or 3 but never tags 1 or 4.
 */
package caltario;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TemplateItem extends JceStruct {
   private static final long serialVersionUID = 0L;
   @Nullable
   public String strTemplateId = "";
   public boolean bNewTag = false;
   @Nullable
   public ArrayList<Long> vecWhiteList = null;
   @Nullable
   public String strReMark = "";
   public long lUpdateTs = 0L;
   /**
    * The static block fills this shared list with a single 0L, and readFrom passes it as the
    * default for tag 2.
    */
   public static ArrayList<Long> cache_vecWhiteList = new ArrayList<>();

   public TemplateItem() {
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.strTemplateId = input.readString(0, false);
      // Primitive reads pass the field's current value as the default, so an object built by a
      // constructor keeps that value when the tag is missing.
      this.bNewTag = input.read(this.bNewTag, 1, false);
      this.vecWhiteList = (ArrayList)input.read(cache_vecWhiteList, 2, false);
      this.strReMark = input.readString(3, false);
      this.lUpdateTs = input.read(this.lUpdateTs, 4, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      if (this.strTemplateId != null) {
         output.write(this.strTemplateId, 0);
      }

      output.write(this.bNewTag, 1);
      if (this.vecWhiteList != null) {
         output.write(this.vecWhiteList, 2);
      }

      if (this.strReMark != null) {
         output.write(this.strReMark, 3);
      }

      output.write(this.lUpdateTs, 4);
   }

   static {
      cache_vecWhiteList.add(0L);
   }

   /**
    * Each overload assigns the leading fields in tag order and leaves the rest at their declared
    * defaults, with vecWhiteList staying null.
    */
   public TemplateItem(String strTemplateId) {
      this.strTemplateId = strTemplateId;
   }

   public TemplateItem(String strTemplateId, boolean bNewTag) {
      this.strTemplateId = strTemplateId;
      this.bNewTag = bNewTag;
   }

   public TemplateItem(String strTemplateId, boolean bNewTag, ArrayList<Long> vecWhiteList) {
      this.strTemplateId = strTemplateId;
      this.bNewTag = bNewTag;
      this.vecWhiteList = vecWhiteList;
   }

   public TemplateItem(String strTemplateId, boolean bNewTag, ArrayList<Long> vecWhiteList, String strReMark) {
      this.strTemplateId = strTemplateId;
      this.bNewTag = bNewTag;
      this.vecWhiteList = vecWhiteList;
      this.strReMark = strReMark;
   }

   public TemplateItem(String strTemplateId, boolean bNewTag, ArrayList<Long> vecWhiteList, String strReMark, long lUpdateTs) {
      this.strTemplateId = strTemplateId;
      this.bNewTag = bNewTag;
      this.vecWhiteList = vecWhiteList;
      this.strReMark = strReMark;
      this.lUpdateTs = lUpdateTs;
   }
}
