/*
 * Wraps a map from long keys to lists of CmemTagItem structs as the single optional JCE tag 0,
 * writing it only when the map is non-null.
 */
package com.lordaren.rif.dalnozo_proxy;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemTag extends JceStruct {
    /**
     * Decoding template built in the static block: one entry with key 0 and a one-item list of a
     * default CmemTagItem, which tells the stream the key, list and struct types to build for tag
     * 0.
     */
    public static Map<Long, ArrayList<CmemTagItem>> cache_mapTagList;
    public Map<Long, ArrayList<CmemTagItem>> mapTagList;

    public CmemTag() {
        this.mapTagList = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapTagList = (Map) jceInputStream.read(cache_mapTagList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, ArrayList<CmemTagItem>> mapTagList = this.mapTagList;
        if (mapTagList != null) {
            jceOutputStream.write(mapTagList, 0);
        }
    }

    public CmemTag(Map<Long, ArrayList<CmemTagItem>> mapTagList) {
        this.mapTagList = mapTagList;
    }

    static {
        HashMap hashMap = new HashMap();
        cache_mapTagList = hashMap;
        Long key = 0L;
        ArrayList<CmemTagItem> arrayList = new ArrayList<>();
        hashMap.put(key, arrayList);
        arrayList.add(new CmemTagItem());
    }
}
