/*
 * Wraps one JCE map, stored at tag 0, that goes from a long key to a list of QuickGiftToastMMConf
 * records. readFrom decodes the map against the shared cache_items sample, and writeTo writes it
 * back but leaves tag 0 out when the map is null.
 */
package com.lordaren.rif.proto_quick_gift_toast;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemQuickGiftToastMMConf extends JceStruct {
    /**
     * Shared by every instance as the template for tag 0. Only the types of its single 0L entry
     * matter to the decoder.
     */
    public static Map<Long, ArrayList<QuickGiftToastMMConf>> cache_items = new HashMap<>();
    public Map<Long, ArrayList<QuickGiftToastMMConf>> items;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.items = (Map) jceInputStream.readObject(cache_items, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, ArrayList<QuickGiftToastMMConf>> itemMap = this.items;
        if (itemMap != null) {
            jceOutputStream.writeMap(itemMap, 0);
        }
    }

    static {
        // Sample entry that tells the decoder the map's key and value types
        ArrayList<QuickGiftToastMMConf> confList = new ArrayList<>();
        confList.add(new QuickGiftToastMMConf());
        cache_items.put(0L, confList);
    }

    public CmemQuickGiftToastMMConf() {
        this.items = null;
    }

    public CmemQuickGiftToastMMConf(Map<Long, ArrayList<QuickGiftToastMMConf>> items) {
        this.items = items;
    }
}
