/*
 * Holds a string-to-string map at JCE tag 0. writeTo writes it only when it is non-null. readFrom
 * reads it back using a one-entry template map, which lets the decoder treat both key and value as
 * strings.
 */
package com.lordaren.rif.proto_im_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class IMTranslateInfo extends JceStruct {
    /**
     * Shared by all instances and used only by readFrom; its single entry is a type sample, not
     * data.
     */
    public static Map<String, String> cache_mapReplaceStr = new HashMap();
    public Map<String, String> mapReplaceStr;

    static {
        // sample entry tells the reader the key and value types
        cache_mapReplaceStr.put("", "");
    }

    /**
     * The map starts null, so the default state writes no tags.
     */
    public IMTranslateInfo() {
        this.mapReplaceStr = null;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, String> replaceMap = this.mapReplaceStr;
        if (replaceMap != null) {
            jceOutputStream.write(replaceMap, 0);
        }
    }

    public IMTranslateInfo(Map<String, String> mapReplaceStr) {
        this.mapReplaceStr = mapReplaceStr;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapReplaceStr = (Map) jceInputStream.read(cache_mapReplaceStr, 0, false);
    }
}
