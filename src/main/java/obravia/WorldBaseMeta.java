/*
 * Carries a world's base record (creator uid, world and template ids, name, cover, creation time,
 * status, an attribute value and a string map of extra values) and serializes it under tags 0
 * through 8. The constructors fill a leading run of fields in declaration order and leave the rest
 * at their initializers. writeTo and readFrom must agree on the tag for each field, and readFrom
 * takes the map's shape from the static prototype built in the static block.
 */
package obravia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WorldBaseMeta extends JceStruct {
    // 创建者uid
    public long lCreateUid = 0L;
    // 世界id
    @Nullable
    public String strWorldId = "";
    // 模版id
    @Nullable
    public String strTemplateId = "";
    // 世界名
    @Nullable
    public String strName = "";
    // 封面url
    @Nullable
    public String strCover = "";
    // 创建时间
    public long lCreateTime = 0L;
    // 当前状态
    public int emStatus = 0;
    // 属性
    public long uAttr = 0L;
    // 扩展字段
    @Nullable
    public Map<String, String> mapExt = null;

    public WorldBaseMeta() {
    }

    /**
     * Each longer constructor sets one more field in declaration order; for example new
     * WorldBaseMeta(7L, "w1") sets lCreateUid to 7 and strWorldId to "w1", while strTemplateId,
     * strName and strCover stay "" and mapExt stays null.
     */
    public WorldBaseMeta(long lCreateUid) {
        this.lCreateUid = lCreateUid;

    }

    public WorldBaseMeta(long lCreateUid, String strWorldId) {
        this.lCreateUid = lCreateUid;
        this.strWorldId = strWorldId;

    }

    public WorldBaseMeta(long lCreateUid, String strWorldId, String strTemplateId) {
        this.lCreateUid = lCreateUid;
        this.strWorldId = strWorldId;
        this.strTemplateId = strTemplateId;

    }

    public WorldBaseMeta(long lCreateUid, String strWorldId, String strTemplateId, String strName) {
        this.lCreateUid = lCreateUid;
        this.strWorldId = strWorldId;
        this.strTemplateId = strTemplateId;
        this.strName = strName;

    }

    public WorldBaseMeta(long lCreateUid, String strWorldId, String strTemplateId, String strName, String strCover) {
        this.lCreateUid = lCreateUid;
        this.strWorldId = strWorldId;
        this.strTemplateId = strTemplateId;
        this.strName = strName;
        this.strCover = strCover;

    }

    public WorldBaseMeta(long lCreateUid, String strWorldId, String strTemplateId, String strName, String strCover, long lCreateTime) {
        this.lCreateUid = lCreateUid;
        this.strWorldId = strWorldId;
        this.strTemplateId = strTemplateId;
        this.strName = strName;
        this.strCover = strCover;
        this.lCreateTime = lCreateTime;

    }

    public WorldBaseMeta(long lCreateUid, String strWorldId, String strTemplateId, String strName, String strCover, long lCreateTime, int emStatus) {
        this.lCreateUid = lCreateUid;
        this.strWorldId = strWorldId;
        this.strTemplateId = strTemplateId;
        this.strName = strName;
        this.strCover = strCover;
        this.lCreateTime = lCreateTime;
        this.emStatus = emStatus;

    }

    public WorldBaseMeta(long lCreateUid, String strWorldId, String strTemplateId, String strName, String strCover, long lCreateTime, int emStatus, long uAttr) {
        this.lCreateUid = lCreateUid;
        this.strWorldId = strWorldId;
        this.strTemplateId = strTemplateId;
        this.strName = strName;
        this.strCover = strCover;
        this.lCreateTime = lCreateTime;
        this.emStatus = emStatus;
        this.uAttr = uAttr;

    }

    /**
     * Keeps the caller's map reference as it is, so later changes to that map show up in what
     * writeTo emits.
     */
    public WorldBaseMeta(long lCreateUid, String strWorldId, String strTemplateId, String strName, String strCover, long lCreateTime, int emStatus, long uAttr, Map<String, String> mapExt) {
        this.lCreateUid = lCreateUid;
        this.strWorldId = strWorldId;
        this.strTemplateId = strTemplateId;
        this.strName = strName;
        this.strCover = strCover;
        this.lCreateTime = lCreateTime;
        this.emStatus = emStatus;
        this.uAttr = uAttr;
        this.mapExt = mapExt;
    }

    private static final long serialVersionUID = 0L;


    @Override
    public void writeTo(JceOutputStream _os) {
        // The primitives at tags 0, 5, 6 and 7 are written every time, even when zero; only the
        // four strings and the map are checked for null, and a null one leaves its tag out of the
        // encoding.
        _os.write(this.lCreateUid, 0);
        if (null != this.strWorldId) {
            _os.write(this.strWorldId, 1);
        }
        if (null != this.strTemplateId) {
            _os.write(this.strTemplateId, 2);
        }
        if (null != this.strName) {
            _os.write(this.strName, 3);
        }
        if (null != this.strCover) {
            _os.write(this.strCover, 4);
        }
        _os.write(this.lCreateTime, 5);
        _os.write(this.emStatus, 6);
        _os.write(this.uAttr, 7);
        if (null != this.mapExt) {
            _os.write(this.mapExt, 8);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Primitive reads pass the field's current value together with the tag, and strings are
        // read by tag alone; these tags must stay in step with writeTo, or data written elsewhere
        // ends up in the wrong field.
        this.lCreateUid = _is.read(this.lCreateUid, 0, false);
        this.strWorldId = _is.readString(1, false);
        this.strTemplateId = _is.readString(2, false);
        this.strName = _is.readString(3, false);
        this.strCover = _is.readString(4, false);
        this.lCreateTime = _is.read(this.lCreateTime, 5, false);
        this.emStatus = _is.read(this.emStatus, 6, false);
        this.uAttr = _is.read(this.uAttr, 7, false);
        // cache_mapExt is passed as the template for the decoded value and the result is cast
        // back; that unchecked cast holds only while the template is a String-to-String map.
        this.mapExt = (Map<String, String>) _is.read(cache_mapExt, 8, false);
    }

    public static int cache_emStatus;

    /**
     * Read template for tag 8, filled once in the static block below so that it holds one String
     * key and one String value.
     */
    public static Map<String, String> cache_mapExt;

    static {
        cache_mapExt = new HashMap<String, String>();
        cache_mapExt.put("", "");
    }

}
