/*
 * Panel record with an int ID at tag 0, a Long-to-Integer anchors map at tag 1 and a MakeupItem
 * list at tag 2. The static caches each hold one sample entry, key 0 mapped to 0 for the map and
 * one default MakeupItem for the list. readFrom hands these caches to read for the map and list
 * tags.
 */
package com.lordaren.rif.makeup_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class MakeupPanel extends JceStruct {
    public static Map<Long, Integer> cache_anchors = new HashMap();
    public static ArrayList<MakeupItem> cache_items;
    public Map<Long, Integer> anchors;
    public int ID;
    public ArrayList<MakeupItem> items;

    static {
        cache_anchors.put(0L, 0);
        cache_items = new ArrayList();
        cache_items.add(new MakeupItem());
    }

    public MakeupPanel() {
        this.ID = 0;
        this.anchors = null;
        this.items = null;
    }

    public MakeupPanel(int i, Map<Long, Integer> anchors, ArrayList<MakeupItem> items) {
        this.ID = i;
        this.anchors = anchors;
        this.items = items;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ID = jceInputStream.read(this.ID, 0, false);
        this.anchors = (Map) jceInputStream.read(cache_anchors, 1, false);
        this.items = (ArrayList) jceInputStream.read(cache_items, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only ID is always written. anchors and items are emitted only when non-null, so a panel
        // built with the no-arg constructor writes tag 0 alone.
        jceOutputStream.write(this.ID, 0);
        Map<Long, Integer> anchors = this.anchors;
        if (anchors != null) {
            jceOutputStream.write(anchors, 1);
        }
        ArrayList<MakeupItem> items = this.items;
        if (items != null) {
            jceOutputStream.write(items, 2);
        }
    }
}
