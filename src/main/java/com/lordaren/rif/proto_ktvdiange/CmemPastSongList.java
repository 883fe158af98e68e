/*
 * Combines a room string (tag 0), a list of CmemPastSongIndex entries (tag 1) and two longs (tags
 * 2 and 3). The list is decoded through a shared single-element template, and writeTo omits a null
 * string or a null list.
 */
package com.lordaren.rif.proto_ktvdiange;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemPastSongList extends JceStruct {
    /**
     * Static and shared; the one default CmemPastSongIndex added below lets readObject build the
     * list's elements as that struct type.
     */
    public static ArrayList<CmemPastSongIndex> cache_vctSongList = new ArrayList<>();
    public String strRoomId = "";
    public ArrayList<CmemPastSongIndex> vctSongList = null;
    public long lTotalCnt = 0;
    public long uLastUpdateTime = 0;

    public CmemPastSongList() {
    }

    public CmemPastSongList(String strRoomId, ArrayList<CmemPastSongIndex> vctSongList, long lTotalCnt, long uLastUpdateTime) {
        this.strRoomId = strRoomId;
        this.vctSongList = vctSongList;
        this.lTotalCnt = lTotalCnt;
        this.uLastUpdateTime = uLastUpdateTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        // The cast is unchecked, and it relies on the template at tag 1 being an ArrayList of
        // CmemPastSongIndex.
        this.vctSongList = (ArrayList) jceInputStream.readObject(cache_vctSongList, 1, false);
        this.lTotalCnt = jceInputStream.readLong(this.lTotalCnt, 2, false);
        this.uLastUpdateTime = jceInputStream.readLong(this.uLastUpdateTime, 3, false);
    }

    static {
        cache_vctSongList.add(new CmemPastSongIndex());
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strRoomId != null) {
            jceOutputStream.writeString(this.strRoomId, 0);
        }
        // A null list writes nothing for tag 1, whereas an empty list is still written.
        if (this.vctSongList != null) {
            jceOutputStream.writeList(this.vctSongList, 1);
        }
        jceOutputStream.writeLong(this.lTotalCnt, 2);
        jceOutputStream.writeLong(this.uLastUpdateTime, 3);
    }
}
