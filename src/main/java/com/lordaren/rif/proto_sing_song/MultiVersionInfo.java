/*
 * Bundles three optional lists of StyleItem, ToneItem and SongAdaptItem records under JCE tags 0,
 * 1 and 2. Each list is read using a static one-element sample list that tells the stream which
 * element type to construct. Each list is written only when it is non-null, so an instance built
 * with the no-argument constructor encodes no tags at all.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MultiVersionInfo extends JceStruct {
    public static ArrayList<SongAdaptItem> cache_vctSongAdaptItem;
    public static ArrayList<StyleItem> cache_vctStyleItem = new ArrayList<>();
    public static ArrayList<ToneItem> cache_vctToneItem;
    public ArrayList<SongAdaptItem> vctSongAdaptItem = null;
    public ArrayList<StyleItem> vctStyleItem = null;
    public ArrayList<ToneItem> vctToneItem = null;

    static {
        // Each sample list holds one default element that serves only as the type template for
        // decoding its tag.
        cache_vctStyleItem.add(new StyleItem());
        cache_vctToneItem = new ArrayList<>();
        cache_vctToneItem.add(new ToneItem());
        cache_vctSongAdaptItem = new ArrayList<>();
        cache_vctSongAdaptItem.add(new SongAdaptItem());
    }

    public MultiVersionInfo() {
    }

    /**
     * The argument order matches tags 0, 1 and 2 rather than the order in which the fields are
     * declared.
     */
    public MultiVersionInfo(ArrayList<StyleItem> vctStyleItem, ArrayList<ToneItem> vctToneItem,
            ArrayList<SongAdaptItem> vctSongAdaptItem) {
        this.vctStyleItem = vctStyleItem;
        this.vctToneItem = vctToneItem;
        this.vctSongAdaptItem = vctSongAdaptItem;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Reads follow ascending tag order, the same order in which writeTo emits the lists.
        this.vctStyleItem = (ArrayList) inputStream.read(cache_vctStyleItem, 0, false);
        this.vctToneItem = (ArrayList) inputStream.read(cache_vctToneItem, 1, false);
        this.vctSongAdaptItem = (ArrayList) inputStream.read(cache_vctSongAdaptItem, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        ArrayList<StyleItem> vctStyleItem = this.vctStyleItem;
        if (vctStyleItem != null) {
            outputStream.write(vctStyleItem, 0);
        }
        ArrayList<ToneItem> vctToneItem = this.vctToneItem;
        if (vctToneItem != null) {
            outputStream.write(vctToneItem, 1);
        }
        ArrayList<SongAdaptItem> vctSongAdaptItem = this.vctSongAdaptItem;
        if (vctSongAdaptItem != null) {
            outputStream.write(vctSongAdaptItem, 2);
        }
    }
}
