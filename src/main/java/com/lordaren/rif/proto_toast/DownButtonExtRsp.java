/*
 * Holds a map from int keys to lists of DownButtonConfExt and reads or writes it as JCE tag 0;
 * each list element carries its own tags 0 and 1.
 */
package com.lordaren.rif.proto_toast;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DownButtonExtRsp extends JceStruct {
    public Map<Integer, ArrayList<DownButtonConfExt>> mapItems = null;

    public static Map<Integer, ArrayList<DownButtonConfExt>> cache_mapItems;

    static {
        // One entry, key 0 mapped to a one-element list holding an empty DownButtonConfExt, gives
        // read the key, list and struct types to decode.
        cache_mapItems = new HashMap<>();

        int platId = 0;

        ArrayList<DownButtonConfExt> downButtonConfExts = new ArrayList<>();
        downButtonConfExts.add(new DownButtonConfExt());

        cache_mapItems.put(platId, downButtonConfExts);
    }

    public DownButtonExtRsp() {
    }

    public DownButtonExtRsp(Map<Integer, ArrayList<DownButtonConfExt>> mapItems) {
        this.mapItems = mapItems;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        mapItems = (Map<Integer, ArrayList<DownButtonConfExt>>)jceInputStream.read(cache_mapItems, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null map is skipped, leaving tag 0 absent.
        if (this.mapItems != null) {
            jceOutputStream.write(this.mapItems, 0);
        }
    }
}
