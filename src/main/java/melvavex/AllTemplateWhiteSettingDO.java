/*
 * Holds a map from String keys to TemplateWhiteSetting values plus the lUpdateTs long, and moves
 * them through the JCE tagged format, with the map as tag 0 and the long as tag 1. writeTo and
 * readFrom must keep the same tag numbers, because the decoder matches fields only by tag.
 */
package melvavex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AllTemplateWhiteSettingDO extends JceStruct {
    private static final long serialVersionUID = 0L;

    public AllTemplateWhiteSettingDO() {
        this.mapTemplateWhiteSettings = null;
        this.lUpdateTs = 0L;
    }

    public AllTemplateWhiteSettingDO(Map<String, TemplateWhiteSetting> mapTemplateWhiteSettings) {
        this.lUpdateTs = 0L;
        this.mapTemplateWhiteSettings = mapTemplateWhiteSettings;
    }

    public AllTemplateWhiteSettingDO(Map<String, TemplateWhiteSetting> mapTemplateWhiteSettings, long lUpdateTs) {
        this.mapTemplateWhiteSettings = mapTemplateWhiteSettings;
        this.lUpdateTs = lUpdateTs;
    }

    @Nullable
    public Map<String, TemplateWhiteSetting> mapTemplateWhiteSettings;
    /**
     * Static sample map with one String key and one TemplateWhiteSetting value, built in the
     * static block; readFrom hands it to the stream so the erased generic type can be decoded. All
     * instances share it.
     */
    public static Map<String, TemplateWhiteSetting> cache_mapTemplateWhiteSettings;

    public long lUpdateTs;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapTemplateWhiteSettings = (Map) jceInputStream.read(cache_mapTemplateWhiteSettings, 0, false);
        this.lUpdateTs = jceInputStream.read(this.lUpdateTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, TemplateWhiteSetting> mapTemplateWhiteSettings = this.mapTemplateWhiteSettings;
        if (mapTemplateWhiteSettings != null) {
            jceOutputStream.write(mapTemplateWhiteSettings, 0);
        }
        jceOutputStream.write(this.lUpdateTs, 1);
    }

    static {
        Map<String, TemplateWhiteSetting> cache = new HashMap<>();
        cache_mapTemplateWhiteSettings = cache;
        cache.put("", new TemplateWhiteSetting());
    }
}
