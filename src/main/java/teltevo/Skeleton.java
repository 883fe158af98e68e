/*
 * Holds one skeleton record as a JCE struct and converts it to and from the JCE tagged binary
 * format. Its eleven fields map to tags 0 through 10, and readFrom and writeTo use the same tag
 * for each field, so a record that writeTo produces is read back into the same fields. Tags 7 and
 * 8 hold nested SkeletonSkinSource structs. The static cache_ templates are built once in the
 * static block, shared by every instance, and handed to the reader for tags 6 to 10 instead of the
 * instance fields.
 */
package teltevo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class Skeleton extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template passed to readMap for tag 6. It is public and static, so every readFrom call on
     * every instance shares it.
     */
    public static Map<String, String> cache_mapPicUrl;
    /**
     * Template struct for tag 8, the female skin source.
     */
    public static SkeletonSkinSource cache_stFemalSkinSource;
    /**
     * Template struct for tag 7, the male skin source.
     */
    public static SkeletonSkinSource cache_stMaleSkinSource;
    /**
     * Template for tag 10. The static block adds one Integer key with an Action value, so the
     * template carries both types.
     */
    public static Map<Integer, Action> cache_mapActions = new HashMap();
    public static Map<String, String> cache_mapSkeletonPicUrl;
    /**
     * Always written at tag 0, even when it is 0, unlike the nullable fields that are skipped when
     * null.
     */
    public int iSkeletonId;
    /**
     * Tags 1 to 5 hold these strings. Constructors default them to empty strings, so only an
     * explicit null keeps one out of writeTo output.
     */
    @Nullable
    public String strName;
    @Nullable
    public String strDesc;
    @Nullable
    public String strResourceUrl;
    @Nullable
    public String strSkeletonPic;
    @Nullable
    public String strBasicSkinJsonUrl;
    /**
     * Null by default, so a default Skeleton sends nothing at tag 6. An empty map would still be
     * passed to writeMap.
     */
    @Nullable
    public Map<String, String> mapPicUrl;
    @Nullable
    public SkeletonSkinSource stMaleSkinSource;
    @Nullable
    public SkeletonSkinSource stFemalSkinSource;
    @Nullable
    public Map<String, String> mapSkeletonPicUrl;
    /**
     * Tag 10, decoded through the cache_mapActions template.
     */
    @Nullable
    public Map<Integer, Action> mapActions;

    static {
        // Runs once at class load, before any readFrom. Each template map gets a single sample
        // entry, so the template carries its key and value types.
        cache_mapActions.put(0, new Action());
        cache_mapSkeletonPicUrl = new HashMap();
        cache_mapSkeletonPicUrl.put("", "");
        cache_stFemalSkinSource = new SkeletonSkinSource();
        cache_stMaleSkinSource = new SkeletonSkinSource();
        cache_mapPicUrl = new HashMap();
        cache_mapPicUrl.put("", "");
    }

    /**
     * With these defaults, writeTo emits only tag 0 holding 0 and tags 1 to 5 holding empty
     * strings. Tags 6 to 10 stay null and are omitted.
     */
    public Skeleton() {
        this.iSkeletonId = 0;
        this.strName = "";
        this.strDesc = "";
        this.strResourceUrl = "";
        this.strSkeletonPic = "";
        this.strBasicSkinJsonUrl = "";
        this.mapPicUrl = null;
        this.stMaleSkinSource = null;
        this.stFemalSkinSource = null;
        this.mapSkeletonPicUrl = null;
        this.mapActions = null;
    }

    /**
     * Each shorter constructor takes the leading fields in tag order and sets the rest as the
     * no-argument one does. For example, Skeleton(5, "a") writes tags 0 to 5 and omits 6 to 10.
     */
    public Skeleton(int iSkeletonId) {
        this.strName = "";
        this.strDesc = "";
        this.strResourceUrl = "";
        this.strSkeletonPic = "";
        this.strBasicSkinJsonUrl = "";
        this.mapPicUrl = null;
        this.stMaleSkinSource = null;
        this.stFemalSkinSource = null;
        this.mapSkeletonPicUrl = null;
        this.mapActions = null;
        this.iSkeletonId = iSkeletonId;
    }

    public Skeleton(int iSkeletonId, String strName) {
        this.strDesc = "";
        this.strResourceUrl = "";
        this.strSkeletonPic = "";
        this.strBasicSkinJsonUrl = "";
        this.mapPicUrl = null;
        this.stMaleSkinSource = null;
        this.stFemalSkinSource = null;
        this.mapSkeletonPicUrl = null;
        this.mapActions = null;
        this.iSkeletonId = iSkeletonId;
        this.strName = strName;
    }

    public Skeleton(int iSkeletonId, String strName, String strDesc) {
        this.strResourceUrl = "";
        this.strSkeletonPic = "";
        this.strBasicSkinJsonUrl = "";
        this.mapPicUrl = null;
        this.stMaleSkinSource = null;
        this.stFemalSkinSource = null;
        this.mapSkeletonPicUrl = null;
        this.mapActions = null;
        this.iSkeletonId = iSkeletonId;
        this.strName = strName;
        this.strDesc = strDesc;
    }

    public Skeleton(int iSkeletonId, String strName, String strDesc, String strResourceUrl) {
        this.strSkeletonPic = "";
        this.strBasicSkinJsonUrl = "";
        this.mapPicUrl = null;
        this.stMaleSkinSource = null;
        this.stFemalSkinSource = null;
        this.mapSkeletonPicUrl = null;
        this.mapActions = null;
        this.iSkeletonId = iSkeletonId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.strResourceUrl = strResourceUrl;
    }

    public Skeleton(int iSkeletonId, String strName, String strDesc, String strResourceUrl, String strSkeletonPic) {
        this.strBasicSkinJsonUrl = "";
        this.mapPicUrl = null;
        this.stMaleSkinSource = null;
        this.stFemalSkinSource = null;
        this.mapSkeletonPicUrl = null;
        this.mapActions = null;
        this.iSkeletonId = iSkeletonId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.strResourceUrl = strResourceUrl;
        this.strSkeletonPic = strSkeletonPic;
    }

    public Skeleton(int iSkeletonId, String strName, String strDesc, String strResourceUrl, String strSkeletonPic, String strBasicSkinJsonUrl) {
        this.mapPicUrl = null;
        this.stMaleSkinSource = null;
        this.stFemalSkinSource = null;
        this.mapSkeletonPicUrl = null;
        this.mapActions = null;
        this.iSkeletonId = iSkeletonId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.strResourceUrl = strResourceUrl;
        this.strSkeletonPic = strSkeletonPic;
        this.strBasicSkinJsonUrl = strBasicSkinJsonUrl;
    }

    public Skeleton(int iSkeletonId, String strName, String strDesc, String strResourceUrl, String strSkeletonPic, String strBasicSkinJsonUrl, Map<String, String> mapPicUrl) {
        this.stMaleSkinSource = null;
        this.stFemalSkinSource = null;
        this.mapSkeletonPicUrl = null;
        this.mapActions = null;
        this.iSkeletonId = iSkeletonId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.strResourceUrl = strResourceUrl;
        this.strSkeletonPic = strSkeletonPic;
        this.strBasicSkinJsonUrl = strBasicSkinJsonUrl;
        this.mapPicUrl = mapPicUrl;
    }

    public Skeleton(int iSkeletonId, String strName, String strDesc, String strResourceUrl, String strSkeletonPic, String strBasicSkinJsonUrl, Map<String, String> mapPicUrl, SkeletonSkinSource stMaleSkinSource) {
        this.stFemalSkinSource = null;
        this.mapSkeletonPicUrl = null;
        this.mapActions = null;
        this.iSkeletonId = iSkeletonId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.strResourceUrl = strResourceUrl;
        this.strSkeletonPic = strSkeletonPic;
        this.strBasicSkinJsonUrl = strBasicSkinJsonUrl;
        this.mapPicUrl = mapPicUrl;
        this.stMaleSkinSource = stMaleSkinSource;
    }

    public Skeleton(int iSkeletonId, String strName, String strDesc, String strResourceUrl, String strSkeletonPic, String strBasicSkinJsonUrl, Map<String, String> mapPicUrl, SkeletonSkinSource stMaleSkinSource, SkeletonSkinSource stFemalSkinSource) {
        this.mapSkeletonPicUrl = null;
        this.mapActions = null;
        this.iSkeletonId = iSkeletonId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.strResourceUrl = strResourceUrl;
        this.strSkeletonPic = strSkeletonPic;
        this.strBasicSkinJsonUrl = strBasicSkinJsonUrl;
        this.mapPicUrl = mapPicUrl;
        this.stMaleSkinSource = stMaleSkinSource;
        this.stFemalSkinSource = stFemalSkinSource;
    }

    public Skeleton(int iSkeletonId, String strName, String strDesc, String strResourceUrl, String strSkeletonPic, String strBasicSkinJsonUrl, Map<String, String> mapPicUrl, SkeletonSkinSource stMaleSkinSource, SkeletonSkinSource stFemalSkinSource, Map<String, String> mapSkeletonPicUrl) {
        this.mapActions = null;
        this.iSkeletonId = iSkeletonId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.strResourceUrl = strResourceUrl;
        this.strSkeletonPic = strSkeletonPic;
        this.strBasicSkinJsonUrl = strBasicSkinJsonUrl;
        this.mapPicUrl = mapPicUrl;
        this.stMaleSkinSource = stMaleSkinSource;
        this.stFemalSkinSource = stFemalSkinSource;
        this.mapSkeletonPicUrl = mapSkeletonPicUrl;
    }

    /**
     * Stores every argument as given, with no copying or null checks. A null string here keeps its
     * tag out of writeTo output, and later changes to a passed map show up in what is written.
     */
    public Skeleton(int iSkeletonId, String strName, String strDesc, String strResourceUrl, String strSkeletonPic, String strBasicSkinJsonUrl, Map<String, String> mapPicUrl, SkeletonSkinSource stMaleSkinSource, SkeletonSkinSource stFemalSkinSource, Map<String, String> mapSkeletonPicUrl, Map<Integer, Action> mapActions) {
        this.iSkeletonId = iSkeletonId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.strResourceUrl = strResourceUrl;
        this.strSkeletonPic = strSkeletonPic;
        this.strBasicSkinJsonUrl = strBasicSkinJsonUrl;
        this.mapPicUrl = mapPicUrl;
        this.stMaleSkinSource = stMaleSkinSource;
        this.stFemalSkinSource = stFemalSkinSource;
        this.mapSkeletonPicUrl = mapSkeletonPicUrl;
        this.mapActions = mapActions;
    }

    /**
     * Reads tags 0 to 10 in the same order writeTo emits them, and every read passes false as its
     * last argument. The int read also receives the current iSkeletonId. The map and struct reads
     * receive the shared static templates, not this instance's fields.
     */
    @Override
    public void readFrom(JceInputStream _os) {
        this.iSkeletonId = _os.readInt(this.iSkeletonId, 0, false);
        this.strName = _os.readString(1, false);
        this.strDesc = _os.readString(2, false);
        this.strResourceUrl = _os.readString(3, false);
        this.strSkeletonPic = _os.readString(4, false);
        this.strBasicSkinJsonUrl = _os.readString(5, false);
        // readMap's result is cast to Map, so the entry types rest on the cache_mapPicUrl
        // template.
        this.mapPicUrl = (Map) _os.readMap(cache_mapPicUrl, 6, false);
        this.stMaleSkinSource = (SkeletonSkinSource) _os.readStruct(cache_stMaleSkinSource, 7, false);
        this.stFemalSkinSource = (SkeletonSkinSource) _os.readStruct(cache_stFemalSkinSource, 8, false);
        this.mapSkeletonPicUrl = (Map) _os.readMap(cache_mapSkeletonPicUrl, 9, false);
        this.mapActions = (Map) _os.readMap(cache_mapActions, 10, false);
    }

    /**
     * Only iSkeletonId is written unconditionally. Each reference field goes out at its tag only
     * when it is non-null, so on the wire a null field looks the same as one that was never set.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.writeInt(this.iSkeletonId, 0);
        if (this.strName != null) {
            _os.writeString(this.strName, 1);
        }
        if (this.strDesc != null) {
            _os.writeString(this.strDesc, 2);
        }
        if (this.strResourceUrl != null) {
            _os.writeString(this.strResourceUrl, 3);
        }
        if (this.strSkeletonPic != null) {
            _os.writeString(this.strSkeletonPic, 4);
        }
        if (this.strBasicSkinJsonUrl != null) {
            _os.writeString(this.strBasicSkinJsonUrl, 5);
        }
        if (this.mapPicUrl != null) {
            _os.writeMap(this.mapPicUrl, 6);
        }
        if (this.stMaleSkinSource != null) {
            _os.writeStruct(this.stMaleSkinSource, 7);
        }
        if (this.stFemalSkinSource != null) {
            _os.writeStruct(this.stFemalSkinSource, 8);
        }
        if (this.mapSkeletonPicUrl != null) {
            _os.writeMap(this.mapSkeletonPicUrl, 9);
        }
        if (this.mapActions != null) {
            _os.writeMap(this.mapActions, 10);
        }
    }
}
