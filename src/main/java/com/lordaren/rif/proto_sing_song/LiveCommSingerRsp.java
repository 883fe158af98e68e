/*
 * Wraps a single list of CmemSingerInfo under JCE tag 0. The static cache_vecSinger sample is
 * built at class load, so readFrom always has an element template to decode with.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommSingerRsp extends JceStruct {

    public static ArrayList<CmemSingerInfo> cache_vecSinger;
    public ArrayList<CmemSingerInfo> vecSinger;



    public LiveCommSingerRsp() {
        vecSinger = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The one-element cache_vecSinger list is passed only to show the reader the entry type.
        vecSinger = (ArrayList<CmemSingerInfo>) jceInputStream.read(cache_vecSinger, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // When vecSinger is null, nothing is written. This is the default after the no-argument
        // constructor.
        if (null != vecSinger) {
            jceOutputStream.write(vecSinger, 0);
        }
    }

    public LiveCommSingerRsp(ArrayList<CmemSingerInfo> vecSinger) {
        this.vecSinger = vecSinger;
    }

    static {
        cache_vecSinger = new ArrayList<>();
        cache_vecSinger.add(new CmemSingerInfo());
    }
}
