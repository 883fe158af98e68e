/*
 * Holds a twelve-field playlist record, including a list of SongInfo entries, and moves it to and
 * from JCE tagged form under tags 0 through 11. readFrom and writeTo visit the fields in the same
 * tag order. String and list fields that are null are left out on write, while every numeric field
 * is always written. The static cache_vecSong, shared by all instances, is passed to the reader as
 * the element-type template for tag 4.
 */
package com.lordaren.rif.proto_ktvdiange;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class Playlist extends JceStruct {
    public static int cache_playOrder = 0;
    public static int cache_playlistType = 0;
    /**
     * Holds one default SongInfo, added in the static block, from which the reader takes the
     * element type when decoding the song list at tag 4.
     */
    public static ArrayList<SongInfo> cache_vecSong = new ArrayList<>();
    public long lEndAt;
    public long lPlaylistId;
    public long lStartAt;
    public long lUpdatedAt;
    public int iListType;
    public int playOrder;
    public int playlistType;
    public String strActivityUrl;
    public String strDesc;
    public String strImageUrl;
    public String strName;
    public ArrayList<SongInfo> vecSong;

    static {
        SongInfo info = new SongInfo();
        cache_vecSong.add(info);
    }

    public Playlist() {
        this.lPlaylistId = 0;
        this.playlistType = 0;
        this.strName = "";
        this.strDesc = "";
        // The strings start as "" and so are written by writeTo, but vecSong starts null, so a
        // default-built playlist carries no tag 4 until a list is assigned.
        this.vecSong = null;
        this.playOrder = 0;
        this.lStartAt = 0;
        this.lEndAt = 0;
        this.lUpdatedAt = 0;
        this.strActivityUrl = "";
        this.strImageUrl = "";
        this.iListType = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the field's current value as the fallback for an absent
        // optional tag; right after the no-argument constructor that value is 0.
        this.lPlaylistId = jceInputStream.read(this.lPlaylistId, 0, false);
        this.playlistType = jceInputStream.read(this.playlistType, 1, false);
        this.strName = jceInputStream.readString(2, false);
        this.strDesc = jceInputStream.readString(3, false);
        this.vecSong = (ArrayList) jceInputStream.read(cache_vecSong, 4, false);
        this.playOrder = jceInputStream.read(this.playOrder, 5, false);
        this.lStartAt = jceInputStream.read(this.lStartAt, 6, false);
        this.lEndAt = jceInputStream.read(this.lEndAt, 7, false);
        this.lUpdatedAt = jceInputStream.read(this.lUpdatedAt, 8, false);
        this.strActivityUrl = jceInputStream.readString(9, false);
        this.strImageUrl = jceInputStream.readString(10, false);
        this.iListType = jceInputStream.read(this.iListType, 11, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Numeric fields have no null check, so tags 0, 1, 5 to 8 and 11 are written on every
        // call, even when their value is 0.
        jceOutputStream.write(this.lPlaylistId, 0);
        jceOutputStream.write(this.playlistType, 1);
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.write(strName, 2);
        }
        String strDesc = this.strDesc;
        if (strDesc != null) {
            jceOutputStream.write(strDesc, 3);
        }
        ArrayList<SongInfo> vecSong = this.vecSong;
        if (vecSong != null) {
            jceOutputStream.write(vecSong, 4);
        }
        jceOutputStream.write(this.playOrder, 5);
        jceOutputStream.write(this.lStartAt, 6);
        jceOutputStream.write(this.lEndAt, 7);
        jceOutputStream.write(this.lUpdatedAt, 8);
        String strActivityUrl = this.strActivityUrl;
        if (strActivityUrl != null) {
            jceOutputStream.write(strActivityUrl, 9);
        }
        String strImageUrl = this.strImageUrl;
        if (strImageUrl != null) {
            jceOutputStream.write(strImageUrl, 10);
        }
        jceOutputStream.write(this.iListType, 11);
    }

    /**
     * Stores the given references as they are; passing null for any string or for the song list
     * makes writeTo omit that tag.
     */
    public Playlist(long lPlaylistId, int playlistType, String strName, String strDesc, ArrayList<SongInfo> vecSong, int playOrder, long lStartAt, long lEndAt, long lUpdatedAt, String strActivityUrl, String strImageUrl, int iListType) {
        this.lPlaylistId = lPlaylistId;
        this.playlistType = playlistType;
        this.strName = strName;
        this.strDesc = strDesc;
        this.vecSong = vecSong;
        this.playOrder = playOrder;
        this.lStartAt = lStartAt;
        this.lEndAt = lEndAt;
        this.lUpdatedAt = lUpdatedAt;
        this.strActivityUrl = strActivityUrl;
        this.strImageUrl = strImageUrl;
        this.iListType = iListType;
    }
}
