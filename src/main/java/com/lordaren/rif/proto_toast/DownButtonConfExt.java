/*
 * Holds a list of longs and a map from strings to byte arrays, and converts them to and from JCE
 * at tags 0 and 1.
 */
package com.lordaren.rif.proto_toast;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DownButtonConfExt extends JceStruct {
    public ArrayList<Long> whiteList = null;
    public Map<String, byte[]> mapExt = null;

    public static ArrayList<Long> cache_whiteList;
    public static Map<String, byte[]> cache_mapExt;

    static {
        cache_whiteList = new ArrayList<Long>();
        cache_whiteList.add(0L);

        // The map template has one entry whose String key and one-byte array value set the types
        // that read uses for tag 1.
        cache_mapExt = new HashMap<>();
        byte[] c = new byte[1];
        c[0] = 0;
        cache_mapExt.put("", c);
    }

    public DownButtonConfExt() {

    }

    public DownButtonConfExt(ArrayList<Long> whiteList, Map<String, byte[]> mapExt) {
        this.whiteList = whiteList;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        whiteList = (ArrayList<Long>)jceInputStream.read(cache_whiteList, 0, false);
        mapExt = (Map<String, byte[]>) jceInputStream.read(cache_mapExt, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Either field may be null, and a null field's tag is simply skipped, so the two tags are
        // written independently of each other.
        if (whiteList != null) {
            jceOutputStream.write(whiteList, 0);
        }

        if (mapExt != null) {
            jceOutputStream.write(mapExt, 1);
        }
    }
}
