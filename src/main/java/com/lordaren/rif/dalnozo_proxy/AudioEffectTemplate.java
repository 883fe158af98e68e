/*
 * Holds one audio effect template record and converts it to and from the tagged JCE binary format.
 * writeTo writes the fields under tags 0 to 12 and readFrom reads them back under the same tags in
 * the same order, so the two methods and their tag numbers must change together. The primitive
 * fields are always written, while strings, nested structs and the map are skipped when null. The
 * static cache_ instances are shared prototypes handed to the reader so it knows which type to
 * build for each nested struct or map.
 */
package com.lordaren.rif.dalnozo_proxy;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AudioEffectTemplate extends JceStruct {

    public long uTempId;
    public String strTempName;
    public String strTempCoverUrl;
    public long uTimestamp;
    public EffectThemeItem stAnimationEffect;
    public EffectThemeItem stLyricEffect;

    // 频谱特效
    public EffectThemeItem stSpectrumEffect;

    //模板比例
    public int eScale;
    //付费信息
    public RevenueRequire stRevenueRequire;

    //角标
    public CornerMarkInfo stCornerMarkInfo;

    //扩展字段
    public Map<String, String> mapExt;

    //字符特效
    public EffectThemeItem stCaptionEffect;

    //设备限制模版信息
    public DevRequire stDevRequire;

    /**
     * Strings start empty and every nested struct and the map start null, so a template built this
     * way writes only tags 0, 1, 2, 3 and 7.
     */
    public AudioEffectTemplate() {
        this.uTempId = 0L;
        this.strTempName = "";
        this.strTempCoverUrl = "";
        this.uTimestamp = 0L;
        this.stAnimationEffect = null;
        this.stLyricEffect = null;
        this.stSpectrumEffect = null;
        this.eScale = 0;
        this.stRevenueRequire = null;
        this.stCornerMarkInfo = null;
        this.mapExt = null;
        this.stCaptionEffect = null;
        this.stDevRequire = null;
    }

    /**
     * Reads the tags in ascending order from 0 to 12, matching writeTo, and the false argument on
     * each call marks that tag as not required.
     */
    @Override
    public void readFrom(JceInputStream jcereadstream) {
        // Passing the current value as the default keeps the constructor's 0L when tag 0 is
        // missing from the input, and the same holds for tags 3 and 7.
        this.uTempId = jcereadstream.readLong(this.uTempId, 0, false);
        this.strTempName = jcereadstream.readString(1, false);
        this.strTempCoverUrl = jcereadstream.readString(2, false);
        this.uTimestamp = jcereadstream.readLong(this.uTimestamp, 3, false);
        // The cache_ prototype tells the reader which struct class to build for tag 4, and the
        // same pattern repeats for tags 5, 6, 8, 9, 11 and 12.
        this.stAnimationEffect = (EffectThemeItem) jcereadstream.readStruct(cache_stAnimationEffect, 4, false);
        this.stLyricEffect = (EffectThemeItem) jcereadstream.readStruct(cache_stLyricEffect, 5, false);
        this.stSpectrumEffect = (EffectThemeItem) jcereadstream.readStruct(cache_stSpectrumEffect, 6, false);
        this.eScale = jcereadstream.readInt(this.eScale, 7, false);
        this.stRevenueRequire = (RevenueRequire) jcereadstream.readStruct(cache_stRevenueRequire, 8, false);
        this.stCornerMarkInfo = (CornerMarkInfo) jcereadstream.readStruct(cache_stCornerMarkInfo, 9, false);
        // This raw Map cast is unchecked, and the entry types come from the single sample entry in
        // cache_mapExt.
        this.mapExt = (Map) jcereadstream.readValue(cache_mapExt, 10, false);
        this.stCaptionEffect = (EffectThemeItem) jcereadstream.readStruct(cache_stCaptionEffect, 11, false);
        this.stDevRequire = (DevRequire) jcereadstream.readStruct(cache_stDevRequire, 12, false);
    }

    /**
     * Writes in ascending tag order. Because of the null checks, a partly filled template can
     * still be serialized, and a null field is left out of the output rather than encoded as an
     * empty value.
     */
    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.writeLong(this.uTempId, 0);
        if (null != this.strTempName) {
            jceoutputstream.writeString(this.strTempName, 1);
        }

        if (null != this.strTempCoverUrl) {
            jceoutputstream.writeString(this.strTempCoverUrl, 2);
        }

        jceoutputstream.writeLong(this.uTimestamp, 3);
        if (null != this.stAnimationEffect) {
            jceoutputstream.writeStruct(this.stAnimationEffect, 4);
        }

        if (null != this.stLyricEffect) {
            jceoutputstream.writeStruct(this.stLyricEffect, 5);
        }

        if (null != this.stSpectrumEffect) {
            jceoutputstream.writeStruct(this.stSpectrumEffect, 6);
        }

        jceoutputstream.writeInt(this.eScale, 7);
        if (null != this.stRevenueRequire) {
            jceoutputstream.writeStruct(this.stRevenueRequire, 8);
        }

        if (null != this.stCornerMarkInfo) {
            jceoutputstream.writeStruct(this.stCornerMarkInfo, 9);
        }

        if (null != this.mapExt) {
            jceoutputstream.writeMap(this.mapExt, 10);
        }

        if (null != this.stCaptionEffect) {
            jceoutputstream.writeStruct(this.stCaptionEffect, 11);
        }

        if (null != this.stDevRequire) {
            jceoutputstream.writeStruct(this.stDevRequire, 12);
        }

    }

    /**
     * Stores the given references as they are, so later changes to the passed map or structs show
     * up in this template.
     */
    public AudioEffectTemplate(long uTempId, String strTempName, String strTempCoverUrl, long uTimestamp, EffectThemeItem stAnimationEffect, EffectThemeItem stLyricEffect, EffectThemeItem stSpectrumEffect, int eScale, RevenueRequire stRevenueRequire, CornerMarkInfo stCornerMarkInfo, Map<String, String> mapExt, EffectThemeItem stCaptionEffect, DevRequire stDevRequire) {
        this.uTempId = uTempId;
        this.strTempName = strTempName;
        this.strTempCoverUrl = strTempCoverUrl;
        this.uTimestamp = uTimestamp;
        this.stAnimationEffect = stAnimationEffect;
        this.stLyricEffect = stLyricEffect;
        this.stSpectrumEffect = stSpectrumEffect;
        this.eScale = eScale;
        this.stRevenueRequire = stRevenueRequire;
        this.stCornerMarkInfo = stCornerMarkInfo;
        this.mapExt = mapExt;
        this.stCaptionEffect = stCaptionEffect;
        this.stDevRequire = stDevRequire;
    }

    /**
     * These prototypes are shared by all instances and by every readFrom call, so replacing or
     * mutating these static fields changes how later reads decode.
     */
    public static EffectThemeItem cache_stAnimationEffect = new EffectThemeItem();
    public static EffectThemeItem cache_stLyricEffect = new EffectThemeItem();
    public static EffectThemeItem cache_stSpectrumEffect = new EffectThemeItem();
    public static int cache_eScale = 0;
    public static RevenueRequire cache_stRevenueRequire = new RevenueRequire();
    public static CornerMarkInfo cache_stCornerMarkInfo = new CornerMarkInfo();
    public static Map<String, String> cache_mapExt;

    static {
        // This one entry gives the reader the key and value types it needs to decode tag 10.
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }

    public static EffectThemeItem cache_stCaptionEffect = new EffectThemeItem();
    public static DevRequire cache_stDevRequire = new DevRequire();
}
