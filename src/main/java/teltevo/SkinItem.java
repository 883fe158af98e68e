/*
 * Holds one skin item record and converts it to and from the tagged JCE binary form. readFrom
 * fills each field from the same tag that writeTo emits for it, tags 0 through 9 in declaration
 * order, so the two methods must keep identical tag numbers for a round trip to work. Decoding the
 * picture map relies on the static cache_mapPicUrl prototype, which is shared by every instance.
 */
package teltevo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SkinItem
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iSkinItemId = 0;
    public int emSkinItemType = 0;
    public int emSkinItemPartType = 0;
    /**
     * Starts as "" but readFrom replaces it with whatever readString returns for tag 3, because no
     * fallback is passed there as it is for the int fields.
     */
    @Nullable
    public String strName = "";
    @Nullable
    public String strDesc = "";
    public int iResourceId = 0;
    public int iPrice = 0;
    @Nullable
    public Map<String, String> mapPicUrl = null;
    @Nullable
    public String strExampleUrl = "";
    public int iSkeletonId = 0;
    public static int cache_emSkinItemPartType;
    public static int cache_emSkinItemType;
    /**
     * Passed to readObject as the template that tells the decoder which key and value types the
     * picture map holds; it is filled once in the static initializer.
     */
    public static Map<String, String> cache_mapPicUrl;

    public SkinItem() {
    }

    /**
     * Each longer constructor assigns one more field in tag order, and fields not passed keep
     * their declared initial values; for example, new SkinItem(5, 2) leaves strName as "" and
     * mapPicUrl as null.
     */
    public SkinItem(int iSkinItemId) {
        this.iSkinItemId = iSkinItemId;
    }

    public SkinItem(int iSkinItemId, int emSkinItemType) {
        this.iSkinItemId = iSkinItemId;
        this.emSkinItemType = emSkinItemType;
    }

    public SkinItem(int iSkinItemId, int emSkinItemType, int emSkinItemPartType) {
        this.iSkinItemId = iSkinItemId;
        this.emSkinItemType = emSkinItemType;
        this.emSkinItemPartType = emSkinItemPartType;
    }

    public SkinItem(int iSkinItemId, int emSkinItemType, int emSkinItemPartType, String strName) {
        this.iSkinItemId = iSkinItemId;
        this.emSkinItemType = emSkinItemType;
        this.emSkinItemPartType = emSkinItemPartType;
        this.strName = strName;
    }

    public SkinItem(int iSkinItemId, int emSkinItemType, int emSkinItemPartType, String strName, String strDesc) {
        this.iSkinItemId = iSkinItemId;
        this.emSkinItemType = emSkinItemType;
        this.emSkinItemPartType = emSkinItemPartType;
        this.strName = strName;
        this.strDesc = strDesc;
    }

    public SkinItem(int iSkinItemId, int emSkinItemType, int emSkinItemPartType, String strName, String strDesc, int iResourceId) {
        this.iSkinItemId = iSkinItemId;
        this.emSkinItemType = emSkinItemType;
        this.emSkinItemPartType = emSkinItemPartType;
        this.strName = strName;
        this.strDesc = strDesc;
        this.iResourceId = iResourceId;
    }

    public SkinItem(int iSkinItemId, int emSkinItemType, int emSkinItemPartType, String strName, String strDesc, int iResourceId, int iPrice) {
        this.iSkinItemId = iSkinItemId;
        this.emSkinItemType = emSkinItemType;
        this.emSkinItemPartType = emSkinItemPartType;
        this.strName = strName;
        this.strDesc = strDesc;
        this.iResourceId = iResourceId;
        this.iPrice = iPrice;
    }

    public SkinItem(int iSkinItemId, int emSkinItemType, int emSkinItemPartType, String strName, String strDesc, int iResourceId, int iPrice, Map<String, String> mapPicUrl) {
        this.iSkinItemId = iSkinItemId;
        this.emSkinItemType = emSkinItemType;
        this.emSkinItemPartType = emSkinItemPartType;
        this.strName = strName;
        this.strDesc = strDesc;
        this.iResourceId = iResourceId;
        this.iPrice = iPrice;
        this.mapPicUrl = mapPicUrl;
    }

    public SkinItem(int iSkinItemId, int emSkinItemType, int emSkinItemPartType, String strName, String strDesc, int iResourceId, int iPrice, Map<String, String> mapPicUrl, String strExampleUrl) {
        this.iSkinItemId = iSkinItemId;
        this.emSkinItemType = emSkinItemType;
        this.emSkinItemPartType = emSkinItemPartType;
        this.strName = strName;
        this.strDesc = strDesc;
        this.iResourceId = iResourceId;
        this.iPrice = iPrice;
        this.mapPicUrl = mapPicUrl;
        this.strExampleUrl = strExampleUrl;
    }

    /**
     * The map argument is stored by reference rather than copied, so later changes the caller
     * makes to it show up in this object and in what writeTo emits.
     */
    public SkinItem(int iSkinItemId, int emSkinItemType, int emSkinItemPartType, String strName, String strDesc, int iResourceId, int iPrice, Map<String, String> mapPicUrl, String strExampleUrl, int iSkeletonId) {
        this.iSkinItemId = iSkinItemId;
        this.emSkinItemType = emSkinItemType;
        this.emSkinItemPartType = emSkinItemPartType;
        this.strName = strName;
        this.strDesc = strDesc;
        this.iResourceId = iResourceId;
        this.iPrice = iPrice;
        this.mapPicUrl = mapPicUrl;
        this.strExampleUrl = strExampleUrl;
        this.iSkeletonId = iSkeletonId;
    }

    /**
     * Every read passes false for the required flag, so no tag is mandatory. Each int read passes
     * the field's current value as its fallback, which leaves the field unchanged when its tag is
     * missing from the stream.
     */
    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.iSkinItemId = jceinputstream.readInt(this.iSkinItemId, 0, false);
        this.emSkinItemType = jceinputstream.readInt(this.emSkinItemType, 1, false);
        this.emSkinItemPartType = jceinputstream.readInt(this.emSkinItemPartType, 2, false);
        this.strName = jceinputstream.readString(3, false);
        this.strDesc = jceinputstream.readString(4, false);
        this.iResourceId = jceinputstream.readInt(this.iResourceId, 5, false);
        this.iPrice = jceinputstream.readInt(this.iPrice, 6, false);
        // The unchecked cast depends on cache_mapPicUrl having String keys and values, so that the
        // decoded map has the same shape.
        this.mapPicUrl = (Map<String, String>) jceinputstream.readObject(cache_mapPicUrl, 7, false);
        this.strExampleUrl = jceinputstream.readString(8, false);
        this.iSkeletonId = jceinputstream.readInt(this.iSkeletonId, 9, false);
    }

    /**
     * The int fields are always written, even when they are 0. The string and map fields are
     * written only when non-null, so a null field leaves its tag out of the output entirely.
     */
    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.writeInt(this.iSkinItemId, 0);
        jceoutputstream.writeInt(this.emSkinItemType, 1);
        jceoutputstream.writeInt(this.emSkinItemPartType, 2);
        if (this.strName != null) {
            jceoutputstream.writeString(this.strName, 3);
        }
        if (this.strDesc != null) {
            jceoutputstream.writeString(this.strDesc, 4);
        }
        jceoutputstream.writeInt(this.iResourceId, 5);
        jceoutputstream.writeInt(this.iPrice, 6);
        if (this.mapPicUrl != null) {
            jceoutputstream.writeMap(this.mapPicUrl, 7);
        }
        if (this.strExampleUrl != null) {
            jceoutputstream.writeString(this.strExampleUrl, 8);
        }
        jceoutputstream.writeInt(this.iSkeletonId, 9);
    }

    static {
        // The single entry exists only so that the prototype map carries a String key and a String
        // value for the decoder to inspect.
        cache_mapPicUrl = new HashMap<>();
        ((HashMap<String, String>) cache_mapPicUrl).put("", "");
    }
}
