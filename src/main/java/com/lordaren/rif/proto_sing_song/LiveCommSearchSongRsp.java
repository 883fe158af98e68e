/*
 * Holds a list of SongInfo entries, bHasMore and a pass-back string, encoded under JCE tags 0 to
 * 2. The static initializer fills cache_vecSong once, when the class loads. readFrom then passes
 * it to the reader as the template for the list.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommSearchSongRsp extends JceStruct {

    public static ArrayList<SongInfo> cache_vecSong;
    public ArrayList<SongInfo> vecSong;

    public boolean bHasMore;

    public String strPassBack;



    public LiveCommSearchSongRsp() {
        vecSong = null;
        // Defaults to true, so a decoded message with no tag 1 still reports true.
        bHasMore = true;
        strPassBack = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // cache_vecSong is used only as a type template. Its single SongInfo element tells the
        // reader how to decode each list entry.
        vecSong = (ArrayList<SongInfo>) jceInputStream.read(cache_vecSong, 0, false);
        bHasMore = jceInputStream.read(bHasMore, 1, false);
        strPassBack = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is skipped rather than written, while bHasMore is always written.
        if (null != vecSong) {
            jceOutputStream.write(vecSong, 0);
        }
        jceOutputStream.write(bHasMore, 1);
        if (null != strPassBack) {
            jceOutputStream.write(strPassBack, 2);
        }
    }

    public LiveCommSearchSongRsp(ArrayList<SongInfo> vecSong, boolean bHasMore, String strPassBack) {
        this.vecSong = vecSong;
        this.bHasMore = bHasMore;
        this.strPassBack = strPassBack;
    }

    static {
        cache_vecSong = new ArrayList<>();
        cache_vecSong.add(new SongInfo());
    }
}
