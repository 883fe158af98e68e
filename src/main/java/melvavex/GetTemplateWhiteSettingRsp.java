/*
 * Carries a map from String keys to TemplateWhiteSetting values and the LUpdateTs long, laid out
 * in JCE as tag 0 and tag 1; AllTemplateWhiteSettingDO uses the same pair of tags with the same
 * types. readFrom relies on the static cache map as a decoding sample, and writeTo drops the map
 * when it is null.
 */
package melvavex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTemplateWhiteSettingRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public GetTemplateWhiteSettingRsp() {
        this.mapTemplateWhiteSettings = null;
        this.LUpdateTs = 0L;
    }

    public GetTemplateWhiteSettingRsp(Map<String, TemplateWhiteSetting> mapTemplateWhiteSettings) {
        this.LUpdateTs = 0L;
        this.mapTemplateWhiteSettings = mapTemplateWhiteSettings;
    }

    public GetTemplateWhiteSettingRsp(Map<String, TemplateWhiteSetting> mapTemplateWhiteSettings, long updateTs) {
        this.mapTemplateWhiteSettings = mapTemplateWhiteSettings;
        this.LUpdateTs = updateTs;
    }

    @Nullable
    public Map<String, TemplateWhiteSetting> mapTemplateWhiteSettings;
    /**
     * The static block builds this sample with one String key and one default
     * TemplateWhiteSetting; every decode shares it, so it must keep holding entries of those
     * types.
     */
    public static Map<String, TemplateWhiteSetting> cache_mapTemplateWhiteSettings;

    public long LUpdateTs;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapTemplateWhiteSettings = (Map) jceInputStream.read(cache_mapTemplateWhiteSettings, 0, false);
        this.LUpdateTs = jceInputStream.read(this.LUpdateTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, TemplateWhiteSetting> mapTemplateWhiteSettings = this.mapTemplateWhiteSettings;
        if (mapTemplateWhiteSettings != null) {
            jceOutputStream.write(mapTemplateWhiteSettings, 0);
        }
        jceOutputStream.write(this.LUpdateTs, 1);
    }

    static {
        Map<String, TemplateWhiteSetting> cache = new HashMap<>();
        cache_mapTemplateWhiteSettings = cache;
        cache.put("", new TemplateWhiteSetting());
    }
}
