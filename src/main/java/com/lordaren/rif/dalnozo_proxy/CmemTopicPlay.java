/*
 * Wraps a map from long keys to lists of CmemPlayList structs as optional JCE tag 0; a null map is
 * left out on write and is also the default after construction.
 */
package com.lordaren.rif.dalnozo_proxy;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemTopicPlay extends JceStruct {
    /**
     * Template for decoding tag 0, built in the static block as one key 0 mapped to a list holding
     * one default CmemPlayList, so the stream knows each nested type.
     */
    public static Map<Long, ArrayList<CmemPlayList>> cache_mapPlayList;
    public Map<Long, ArrayList<CmemPlayList>> mapPlayList;

    public CmemTopicPlay() {
        this.mapPlayList = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapPlayList = (Map) jceInputStream.read(cache_mapPlayList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, ArrayList<CmemPlayList>> mapPlayList = this.mapPlayList;
        if (mapPlayList != null) {
            jceOutputStream.write(mapPlayList, 0);
        }
    }

    public CmemTopicPlay(Map<Long, ArrayList<CmemPlayList>> mapPlayList) {
        this.mapPlayList = mapPlayList;
    }

    static {
        HashMap hashMap = new HashMap();
        cache_mapPlayList = hashMap;
        Long key = 0L;
        ArrayList<CmemPlayList> arrayList = new ArrayList<>();
        hashMap.put(key, arrayList);
        arrayList.add(new CmemPlayList());
    }
}
