/*
 * Holds a list of SongInfo entries, bHasMore and a pass-back string under JCE tags 0 to 2. The
 * list is decoded using the static cache_vecSongList sample filled at class load. The encode and
 * decode orders match tag for tag.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommSongTabRsp extends JceStruct {

    public static ArrayList<SongInfo> cache_vecSongList;
    public ArrayList<SongInfo> vecSongList;

    public boolean bHasMore;

    public String strPassBack;



    public LiveCommSongTabRsp() {
        vecSongList = null;
        // Defaults to true, so decoding a message without tag 1 yields true rather than false.
        bHasMore = true;
        strPassBack = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // cache_vecSongList holds one default SongInfo, which tells the reader the type of each
        // entry.
        vecSongList = (ArrayList<SongInfo>) jceInputStream.read(cache_vecSongList, 0, false);
        bHasMore = jceInputStream.read(bHasMore, 1, false);
        strPassBack = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is left out, but bHasMore is always written.
        if (null != vecSongList) {
            jceOutputStream.write(vecSongList, 0);
        }
        jceOutputStream.write(bHasMore, 1);
        if (null != strPassBack) {
            jceOutputStream.write(strPassBack, 2);
        }
    }

    public LiveCommSongTabRsp(ArrayList<SongInfo> vecSongList, boolean bHasMore, String strPassBack) {
        this.vecSongList = vecSongList;
        this.bHasMore = bHasMore;
        this.strPassBack = strPassBack;
    }

    static {
        // The sample element is used only for decoding and is never sent.
        cache_vecSongList = new ArrayList<>();
        cache_vecSongList.add(new SongInfo());
    }
}
