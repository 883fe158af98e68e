/*
 * Holds a single list of strings at JCE tag 0, decoded with a class-wide template list and written
 * only when the list is not null.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class HitedSongsInfo extends JceStruct {
    public static ArrayList<String> cache_vecMid;
    public ArrayList<String> vecMid = null;

    static {
        // The template holds one empty string so the reader knows the list's elements are strings.
        ArrayList<String> midList = new ArrayList<>();
        cache_vecMid = midList;
        midList.add("");
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.vecMid = (ArrayList) jceInputStream.read(cache_vecMid, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<String> vecMid = this.vecMid;
        if (vecMid != null) {
            jceOutputStream.write(vecMid, 0);
        }
    }

    public HitedSongsInfo() {
    }

    /**
     * Keeps the given list itself, so later changes by the caller show up in what writeTo emits.
     */
    public HitedSongsInfo(ArrayList<String> vecMid) {
        this.vecMid = vecMid;
    }
}
