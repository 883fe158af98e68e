/*
 * Bundles a list of SongInfo with an int group id and two int open values, serialised at tags 0 to
 * 3. readFrom and writeTo use the same tag for each field.
 */
package com.lordaren.rif.rif_search;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GroupSongList extends JceStruct {
    public static ArrayList<SongInfo> cache_v_song = new ArrayList<>();
    public int iGroupId = 0;
    public int iOpenGroup = 0;
    public int iOpenNum = 0;
    public ArrayList<SongInfo> v_song = null;

    static {
        // One empty SongInfo in the shared static template gives the tag 1 list read its element
        // type.
        SongInfo songInfo = new SongInfo();
        cache_v_song.add(songInfo);
    }

    public GroupSongList() {
    }

    public GroupSongList(int iGroupId, ArrayList<SongInfo> v_song, int iOpenGroup, int iOpenNum) {
        this.iGroupId = iGroupId;
        this.v_song = v_song;
        this.iOpenGroup = iOpenGroup;
        this.iOpenNum = iOpenNum;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.iGroupId = jceInputStream.read(this.iGroupId, 0, false);
        // v_song starts null. If it is still null at write time, tag 1 is omitted, while the three
        // ints are always written.
        this.v_song = (ArrayList) jceInputStream.read(cache_v_song, 1, false);
        this.iOpenGroup = jceInputStream.read(this.iOpenGroup, 2, false);
        this.iOpenNum = jceInputStream.read(this.iOpenNum, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iGroupId, 0);
        if (this.v_song != null) {
            jceOutputStream.write(this.v_song, 1);
        }
        jceOutputStream.write(this.iOpenGroup, 2);
        jceOutputStream.write(this.iOpenNum, 3);
    }
}
