/*
 * Holds a request with one source uid, a list of target uids, an int relation code and an app id
 * string, encoded at tags 0 to 3 of a tagged binary stream. The static prototype list gives the
 * reader the element type for tag 1, so it must be filled before any readFrom call, which the
 * static initialiser does. writeTo skips the list and the string when they are null but always
 * writes the two numeric tags. The constructors reset every field to its default and then assign a
 * prefix of the arguments.
 */
package valtaria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class VerifyRelationReq extends JceStruct {
   public long uFromUid;
   @Nullable
   public ArrayList<Long> vecToUids;
   public int emRelationType;
   @Nullable
   public String strAppId;
   private static final long serialVersionUID = 0L;
   /**
    * This list is shared by every instance and is used only as a type template for decoding tag 1,
    * never as storage for a request's own uids.
    */
   public static ArrayList<Long> cache_vecToUids = new ArrayList<>();
   public static int cache_emRelationType;

   public VerifyRelationReq() {
      this.uFromUid = 0L;
      // The list defaults to null, not to an empty list, so a default request writes no tag 1 at
      // all.
      this.vecToUids = null;
      this.emRelationType = 0;
      this.strAppId = "";
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.uFromUid = inputStream.read(this.uFromUid, 0, false);
      // The decoded list comes back under the raw ArrayList type and is cast unchecked to
      // ArrayList<Long>.
      this.vecToUids = (ArrayList)inputStream.read(cache_vecToUids, 1, false);
      this.emRelationType = inputStream.read(this.emRelationType, 2, false);
      this.strAppId = inputStream.readString(3, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      outputStream.write(this.uFromUid, 0);
      // With a null list, tag 1 is omitted; an empty but non-null list is still written.
      if (this.vecToUids != null) {
         outputStream.write(this.vecToUids, 1);
      }

      outputStream.write(this.emRelationType, 2);
      if (this.strAppId != null) {
         outputStream.write(this.strAppId, 3);
      }

   }

   public VerifyRelationReq(long uFromUid) {
      this.uFromUid = 0L;
      this.vecToUids = null;
      this.emRelationType = 0;
      this.strAppId = "";
      this.uFromUid = uFromUid;
   }

   /**
    * The caller's list reference is stored directly, so later changes to that list show up in what
    * writeTo encodes.
    */
   public VerifyRelationReq(long uFromUid, ArrayList<Long> vecToUids) {
      this.uFromUid = 0L;
      this.vecToUids = null;
      this.emRelationType = 0;
      this.strAppId = "";
      this.uFromUid = uFromUid;
      this.vecToUids = vecToUids;
   }

   public VerifyRelationReq(long uFromUid, ArrayList<Long> vecToUids, int emRelationType) {
      this.uFromUid = 0L;
      this.vecToUids = null;
      this.emRelationType = 0;
      this.strAppId = "";
      this.uFromUid = uFromUid;
      this.vecToUids = vecToUids;
      this.emRelationType = emRelationType;
   }

   public VerifyRelationReq(long uFromUid, ArrayList<Long> vecToUids, int emRelationType, String strAppId) {
      this.uFromUid = 0L;
      this.vecToUids = null;
      this.emRelationType = 0;
      this.strAppId = "";
      this.uFromUid = uFromUid;
      this.vecToUids = vecToUids;
      this.emRelationType = emRelationType;
      this.strAppId = strAppId;
   }

   static {
      // Prototype element that tells the reader the list's element type
      cache_vecToUids.add(0L);
      cache_emRelationType = 0;
   }
}
