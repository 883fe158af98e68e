/*
 * Bundles scorer display settings: a magic color string at tag 0, a String to String color map at
 * tag 1 and a nested ScorerItem at tag 2. Decoding uses the static templates built in the static
 * block to choose the map's types and the struct class. Encoding writes each tag only when its
 * field is non-null, so an instance built with the no-argument constructor writes just the empty
 * string at tag 0.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.dalnozo_proxy.ScorerItem;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ScorerInfo extends JceStruct {
    public static Map<String, String> cache_mapColor;
    public static ScorerItem cache_stScorerItem;
    public Map<String, String> mapColor = null;
    public ScorerItem stScorerItem = null;
    public String strMagicColor = "";

    static {
        cache_mapColor = new HashMap<>();
        cache_mapColor.put("", "");
        // The ScorerItem template is a single static instance shared by all ScorerInfo decodes.
        cache_stScorerItem = new ScorerItem();
    }

    public ScorerInfo() {
    }

    public ScorerInfo(String strMagicColor, Map<String, String> mapColor, ScorerItem stScorerItem) {
        this.strMagicColor = strMagicColor;
        this.mapColor = mapColor;
        this.stScorerItem = stScorerItem;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strMagicColor = inputStream.readString(0, false);
        this.mapColor = (Map) inputStream.read(cache_mapColor, 1, false);
        this.stScorerItem = (ScorerItem) inputStream.read(cache_stScorerItem, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        String strMagicColor = this.strMagicColor;
        if (strMagicColor != null) {
            outputStream.write(strMagicColor, 0);
        }
        Map<String, String> mapColor = this.mapColor;
        if (mapColor != null) {
            outputStream.write(mapColor, 1);
        }
        ScorerItem stScorerItem = this.stScorerItem;
        if (stScorerItem != null) {
            outputStream.write(stScorerItem, 2);
        }
    }
}
