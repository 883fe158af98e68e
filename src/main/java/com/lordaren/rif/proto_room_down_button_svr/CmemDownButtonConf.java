/*
 * Wraps a string-keyed map of PlatformButtonConf values as one JCE struct, carrying the whole map
 * under tag 0; each PlatformButtonConf in turn holds lists of DownButtonMMItem.
 */
package com.lordaren.rif.proto_room_down_button_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemDownButtonConf extends JceStruct {
    public Map<String, PlatformButtonConf> item = null;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (item != null) {
            // A null map is skipped, leaving tag 0 absent from the output.
            jceOutputStream.writeMap(item, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        item = (Map<String, PlatformButtonConf>) jceInputStream.readObject(cache_item, 0, false);
    }

    public static Map<String, PlatformButtonConf> cache_item;

    static {
        // The placeholder entry only gives readFrom the key and value types to decode.
        cache_item = new HashMap<>();
        PlatformButtonConf platformButtonConf = new PlatformButtonConf();
        cache_item.put("", platformButtonConf);
    }

    public CmemDownButtonConf() {
    }

    public CmemDownButtonConf(Map<String, PlatformButtonConf> item) {
        this.item = item;
    }
}
