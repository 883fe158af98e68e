/*
 * Bundles a type id, two string lists and a string-to-string map, and encodes them as JCE tags 1
 * to 4. No tag 0 is used, so writeTo and readFrom both start at tag 1. Each list or map field is
 * skipped on write when null, while the int is written on every call. readFrom relies on the
 * static cache templates built once in the static block.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class OperationContent extends JceStruct {
    public int emTypeId;
    public ArrayList<String> vecItemIds;
    public ArrayList<String> vecRecReasons;
    public Map<String, String> mapExtInfo;
    public static int cache_emTypeId;
    public static ArrayList<String> cache_vecItemIds;
    public static ArrayList<String> cache_vecRecReasons;
    public static Map<String, String> cache_mapExtInfo;

    public OperationContent() {
        this.emTypeId = 0;
        this.vecItemIds = null;
        this.vecRecReasons = null;
        this.mapExtInfo = null;
    }

    public OperationContent(int emTypeId, ArrayList<String> vecItemIds, ArrayList<String> vecRecReasons, Map<String, String> mapExtInfo) {
        this.emTypeId = emTypeId;
        this.vecItemIds = vecItemIds;
        this.vecRecReasons = vecRecReasons;
        this.mapExtInfo = mapExtInfo;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag numbering starts at 1 here, and readFrom reads the int from that same tag.
        jceOutputStream.write(this.emTypeId, 1);
        if (this.vecItemIds != null) {
            jceOutputStream.write(this.vecItemIds, 2);
        }

        if (this.vecRecReasons != null) {
            jceOutputStream.write(this.vecRecReasons, 3);
        }

        if (this.mapExtInfo != null) {
            jceOutputStream.write(this.mapExtInfo, 4);
        }

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emTypeId = jceInputStream.read(this.emTypeId, 1, false);
        this.vecItemIds = (ArrayList)jceInputStream.read(cache_vecItemIds, 2, false);
        this.vecRecReasons = (ArrayList)jceInputStream.read(cache_vecRecReasons, 3, false);
        this.mapExtInfo = (Map)jceInputStream.read(cache_mapExtInfo, 4, false);
    }

    static {
        // Each template list holds one element of its element type, and the map holds one string
        // pair, so the reader knows what to decode.
        cache_vecItemIds = new ArrayList();
        cache_vecItemIds.add("");
        cache_vecRecReasons = new ArrayList();
        cache_vecRecReasons.add("");
        cache_mapExtInfo = new HashMap();
        cache_mapExtInfo.put("", "");
    }
}
