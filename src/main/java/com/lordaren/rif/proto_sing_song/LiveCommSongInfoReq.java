/*
 * Holds a platform id and a list of strings named vecSongMid, encoded as JCE tags 0 and 1. The
 * static cache_vecSongMid sample, holding one empty string, is the template readFrom uses to
 * decode the list.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommSongInfoReq extends JceStruct {

    public static int cache_emPlatformId;
    public int emPlatformId;

    public static ArrayList<String> cache_vecSongMid;
    public ArrayList<String> vecSongMid;



    public LiveCommSongInfoReq() {
        emPlatformId = 0;
        vecSongMid = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        emPlatformId = jceInputStream.read(emPlatformId, 0, false);
        // The template's one String element marks the list entries as strings for the reader.
        vecSongMid = (ArrayList<String>) jceInputStream.read(cache_vecSongMid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(emPlatformId, 0);
        // The list is skipped when null, which is the default after the no-argument constructor.
        // The platform id is always written.
        if (null != vecSongMid) {
            jceOutputStream.write(vecSongMid, 1);
        }
    }

    public LiveCommSongInfoReq(int emPlatformId, ArrayList<String> vecSongMid) {
        this.emPlatformId = emPlatformId;
        this.vecSongMid = vecSongMid;
    }

    static {
        // The element is a type sample only and is never sent.
        cache_vecSongMid = new ArrayList<>();
        cache_vecSongMid.add("");
    }
}
