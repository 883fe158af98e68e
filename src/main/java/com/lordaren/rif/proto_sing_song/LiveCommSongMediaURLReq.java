/*
 * Holds a platform id and a list of strings named vecSongMids, under JCE tags 0 and 1. readFrom
 * decodes the list with the static cache_vecSongMids sample built when the class loads.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommSongMediaURLReq extends JceStruct {

    public static int cache_emPlatformId;
    public int emPlatformId;

    public static ArrayList<String> cache_vecSongMids;
    public ArrayList<String> vecSongMids;



    public LiveCommSongMediaURLReq() {
        emPlatformId = 0;
        vecSongMids = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        emPlatformId = jceInputStream.read(emPlatformId, 0, false);
        // The one empty-string element in the template marks the entries as strings for the
        // reader.
        vecSongMids = (ArrayList<String>) jceInputStream.read(cache_vecSongMids, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(emPlatformId, 0);
        // The list is omitted when null, while emPlatformId is always written, even when it is 0.
        if (null != vecSongMids) {
            jceOutputStream.write(vecSongMids, 1);
        }
    }

    public LiveCommSongMediaURLReq(int emPlatformId, ArrayList<String> vecSongMids) {
        this.emPlatformId = emPlatformId;
        this.vecSongMids = vecSongMids;
    }

    static {
        // This sample exists only to tell the decoder the element type. It is not sent.
        cache_vecSongMids = new ArrayList<>();
        cache_vecSongMids.add("");
    }
}
