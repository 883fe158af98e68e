/*
 * Carries a list of Playlist entries as one optional field at JCE tag 0. readFrom fills the list
 * using the shared static sample list. writeTo leaves the tag out entirely when the list is null.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_ktvdiange.Playlist;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommgetOperationPlayListRsp extends JceStruct {
    public static ArrayList<Playlist> cache_vecPlayList = new ArrayList<>();
    public ArrayList<Playlist> vecPlayList;

    static {
        // The single sample element tells the stream what type to build for each decoded entry.
        cache_vecPlayList.add(new Playlist());
    }

    public LiveCommgetOperationPlayListRsp() {
        this.vecPlayList = null;
    }

    public LiveCommgetOperationPlayListRsp(ArrayList<Playlist> vecPlayList) {
        this.vecPlayList = vecPlayList;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.vecPlayList = (ArrayList) inputStream.read(cache_vecPlayList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        ArrayList<Playlist> vecPlayList = this.vecPlayList;
        if (vecPlayList != null) {
            outputStream.write(vecPlayList, 0);
        }
    }
}
