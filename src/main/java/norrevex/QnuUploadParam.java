/*
 * Bundles the parameters of an upload request and converts them to and from the tagged JCE format
 * under tags 0 to 10. These parameters are several string lists, a header map, nested SvpInfo and
 * CosInfo structs, a list of PartInfo entries and a few strings. Container and struct fields start
 * out null, unlike the strings, so a freshly built instance writes only its strings until callers
 * fill the rest. readFrom relies on the static cache_ objects, built once in the static
 * initializer, and passes one to the stream for every container and struct tag; writeTo does not
 * use them.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuUploadParam extends JceStruct {
   /**
    * Static objects shared by every instance and handed to input.read in readFrom, one for each
    * container or struct field. Because Java generics are erased at run time, the element each
    * list holds and the entry the map holds are the only run-time record of their element types.
    */
   public static ArrayList<String> cache_vHost;
   public static Map<String, String> cache_mapHeader;
   public static ArrayList<String> cache_VCl5Addr;
   public static SvpInfo cache_stSvpInfo;
   public static ArrayList<String> cache_vIpInfo;
   public static ArrayList<PartInfo> cache_vPartInfo;
   public static CosInfo cache_stCosInfo;
   public static ArrayList<String> cache_vInternalHost;
   private static final long serialVersionUID = 0L;
   @Nullable
   public ArrayList<String> vHost = null;
   @Nullable
   public String sFileName = "";
   @Nullable
   public String sFileID = "";
   @Nullable
   public String sAuth = "";
   @Nullable
   public Map<String, String> mapHeader = null;
   @Nullable
   public ArrayList<String> VCl5Addr = null;
   @Nullable
   public SvpInfo stSvpInfo = null;
   @Nullable
   public ArrayList<String> vIpInfo = null;
   @Nullable
   public ArrayList<PartInfo> vPartInfo = null;
   @Nullable
   public CosInfo stCosInfo = null;
   @Nullable
   public ArrayList<String> vInternalHost = null;

   static {
      // Runs once when the class is loaded, before any readFrom call can use these objects. Each
      // list receives exactly one placeholder element and the map exactly one placeholder entry.
      cache_vHost = new ArrayList<String>();
      cache_vHost.add("");
      cache_mapHeader = new HashMap<String, String>();
      cache_mapHeader.put("", "");
      cache_VCl5Addr = new ArrayList<String>();
      cache_VCl5Addr.add("");
      // The nested structs are plain default-constructed instances, one for each struct type.
      cache_stSvpInfo = new SvpInfo();
      cache_vIpInfo = new ArrayList<String>();
      cache_vIpInfo.add("");
      cache_vPartInfo = new ArrayList<PartInfo>();
      cache_vPartInfo.add(new PartInfo());
      cache_stCosInfo = new CosInfo();
      cache_vInternalHost = new ArrayList<String>();
      cache_vInternalHost.add("");
   }

   public QnuUploadParam() {
   }

   @Override
   public void readFrom(JceInputStream input) {
      // Every read passes the matching cache_ object and false for a tag that is not required. The
      // results are cast to raw ArrayList or Map and assigned to the generic fields, so element
      // types are not checked at this point.
      this.vHost = (ArrayList)input.read(cache_vHost, 0, false);
      this.sFileName = input.readString(1, false);
      this.sFileID = input.readString(2, false);
      this.sAuth = input.readString(3, false);
      // Tags run 0 through 10 in the same order as writeTo; changing a tag here without changing
      // its partner there would put values into the wrong field.
      this.mapHeader = (Map)input.read(cache_mapHeader, 4, false);
      this.VCl5Addr = (ArrayList)input.read(cache_VCl5Addr, 5, false);
      this.stSvpInfo = (SvpInfo)input.read(cache_stSvpInfo, 6, false);
      this.vIpInfo = (ArrayList)input.read(cache_vIpInfo, 7, false);
      this.vPartInfo = (ArrayList)input.read(cache_vPartInfo, 8, false);
      this.stCosInfo = (CosInfo)input.read(cache_stCosInfo, 9, false);
      this.vInternalHost = (ArrayList)input.read(cache_vInternalHost, 10, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      // Each field is copied into a local and written only when it is non-null, so a null field
      // leaves its tag absent. For example, an instance from the no-argument constructor writes
      // only tags 1, 2 and 3, the three strings.
      ArrayList<String> list = this.vHost;
      if (list != null) {
         output.write(list, 0);
      }

      String text = this.sFileName;
      if (text != null) {
         output.write(text, 1);
      }

      text = this.sFileID;
      if (text != null) {
         output.write(text, 2);
      }

      text = this.sAuth;
      if (text != null) {
         output.write(text, 3);
      }

      Map<String, String> headers = this.mapHeader;
      if (headers != null) {
         output.write(headers, 4);
      }

      // The same local is reused for tags 0, 5, 7 and 10 because all four fields share the
      // ArrayList<String> type.
      list = VCl5Addr;
      if (list != null) {
         output.write(list, 5);
      }

      SvpInfo svpInfo = this.stSvpInfo;
      if (svpInfo != null) {
         output.write(svpInfo, 6);
      }

      list = this.vIpInfo;
      if (list != null) {
         output.write(list, 7);
      }

      // The PartInfo list gets its own local because its element type differs from the string
      // lists.
      ArrayList<PartInfo> partList = this.vPartInfo;
      if (partList != null) {
         output.write(partList, 8);
      }

      CosInfo cosInfo = this.stCosInfo;
      if (cosInfo != null) {
         output.write(cosInfo, 9);
      }

      list = this.vInternalHost;
      if (list != null) {
         output.write(list, 10);
      }

   }

   /**
    * Each constructor in this series sets the leading fields in declaration order and stores its
    * arguments as given. For example, the four-argument form sets vHost, sFileName, sFileID and
    * sAuth, and leaves mapHeader through vInternalHost null.
    */
   public QnuUploadParam(ArrayList<String> vHost) {
      this.vHost = vHost;
   }

   public QnuUploadParam(ArrayList<String> vHost, String sFileName) {
      this.vHost = vHost;
      this.sFileName = sFileName;
   }

   public QnuUploadParam(ArrayList<String> vHost, String sFileName, String sFileID) {
      this.vHost = vHost;
      this.sFileName = sFileName;
      this.sFileID = sFileID;
   }

   public QnuUploadParam(ArrayList<String> vHost, String sFileName, String sFileID, String sAuth) {
      this.vHost = vHost;
      this.sFileName = sFileName;
      this.sFileID = sFileID;
      this.sAuth = sAuth;
   }

   public QnuUploadParam(ArrayList<String> vHost, String sFileName, String sFileID, String sAuth, Map<String, String> mapHeader) {
      this.vHost = vHost;
      this.sFileName = sFileName;
      this.sFileID = sFileID;
      this.sAuth = sAuth;
      this.mapHeader = mapHeader;
   }

   /**
    * The sixth parameter, named list, is stored in VCl5Addr, and the same holds in every longer
    * constructor.
    */
   public QnuUploadParam(ArrayList<String> vHost, String sFileName, String sFileID, String sAuth, Map<String, String> mapHeader, ArrayList<String> list) {
      this.vHost = vHost;
      this.sFileName = sFileName;
      this.sFileID = sFileID;
      this.sAuth = sAuth;
      this.mapHeader = mapHeader;
      this.VCl5Addr = list;
   }

   public QnuUploadParam(ArrayList<String> vHost, String sFileName, String sFileID, String sAuth, Map<String, String> mapHeader, ArrayList<String> list, SvpInfo stSvpInfo) {
      this.vHost = vHost;
      this.sFileName = sFileName;
      this.sFileID = sFileID;
      this.sAuth = sAuth;
      this.mapHeader = mapHeader;
      this.VCl5Addr = list;
      this.stSvpInfo = stSvpInfo;
   }

   public QnuUploadParam(ArrayList<String> vHost, String sFileName, String sFileID, String sAuth, Map<String, String> mapHeader, ArrayList<String> list, SvpInfo stSvpInfo, ArrayList<String> vIpInfo) {
      this.vHost = vHost;
      this.sFileName = sFileName;
      this.sFileID = sFileID;
      this.sAuth = sAuth;
      this.mapHeader = mapHeader;
      this.VCl5Addr = list;
      this.stSvpInfo = stSvpInfo;
      this.vIpInfo = vIpInfo;
   }

   public QnuUploadParam(ArrayList<String> vHost, String sFileName, String sFileID, String sAuth, Map<String, String> mapHeader, ArrayList<String> list, SvpInfo stSvpInfo, ArrayList<String> vIpInfo, ArrayList<PartInfo> vPartInfo) {
      this.vHost = vHost;
      this.sFileName = sFileName;
      this.sFileID = sFileID;
      this.sAuth = sAuth;
      this.mapHeader = mapHeader;
      this.VCl5Addr = list;
      this.stSvpInfo = stSvpInfo;
      this.vIpInfo = vIpInfo;
      this.vPartInfo = vPartInfo;
   }

   public QnuUploadParam(ArrayList<String> vHost, String sFileName, String sFileID, String sAuth, Map<String, String> mapHeader, ArrayList<String> list, SvpInfo stSvpInfo, ArrayList<String> vIpInfo, ArrayList<PartInfo> vPartInfo, CosInfo stCosInfo) {
      this.vHost = vHost;
      this.sFileName = sFileName;
      this.sFileID = sFileID;
      this.sAuth = sAuth;
      this.mapHeader = mapHeader;
      this.VCl5Addr = list;
      this.stSvpInfo = stSvpInfo;
      this.vIpInfo = vIpInfo;
      this.vPartInfo = vPartInfo;
      this.stCosInfo = stCosInfo;
   }

   /**
    * Sets all eleven fields covered by readFrom and writeTo.
    */
   public QnuUploadParam(ArrayList<String> vHost, String sFileName, String sFileID, String sAuth, Map<String, String> mapHeader, ArrayList<String> list, SvpInfo stSvpInfo, ArrayList<String> vIpInfo, ArrayList<PartInfo> vPartInfo, CosInfo stCosInfo, ArrayList<String> vInternalHost) {
      this.vHost = vHost;
      this.sFileName = sFileName;
      this.sFileID = sFileID;
      this.sAuth = sAuth;
      this.mapHeader = mapHeader;
      this.VCl5Addr = list;
      this.stSvpInfo = stSvpInfo;
      this.vIpInfo = vIpInfo;
      this.vPartInfo = vPartInfo;
      this.stCosInfo = stCosInfo;
      this.vInternalHost = vInternalHost;
   }
}
