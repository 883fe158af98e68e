/*
 * Wraps one list of SongTabItem at JCE tag 0. The static cache_vctTabList sample is the template
 * readFrom decodes it with.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommSongTableRsp extends JceStruct {

    public static ArrayList<SongTabItem> cache_vctTabList;
    public ArrayList<SongTabItem> vctTabList;



    public LiveCommSongTableRsp() {
        vctTabList = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The template's single SongTabItem tells the reader the type of each list entry.
        vctTabList = (ArrayList<SongTabItem>) jceInputStream.read(cache_vctTabList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list, the no-argument default, means writeTo emits nothing.
        if (null != vctTabList) {
            jceOutputStream.write(vctTabList, 0);
        }
    }

    public LiveCommSongTableRsp(ArrayList<SongTabItem> vctTabList) {
        this.vctTabList = vctTabList;
    }

    static {
        // Built once at class load and used only as a decoding sample.
        cache_vctTabList = new ArrayList<>();
        cache_vctTabList.add(new SongTabItem());
    }
}
