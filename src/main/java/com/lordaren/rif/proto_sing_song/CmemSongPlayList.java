/*
 * Bundles a song list, a play-state object, a singer list and settings with an update time, a
 * limit and a sequence number, encoding them as JCE tags 0 through 7. The static cache_ fields are
 * class-wide sample values that readFrom hands to the stream so it knows what type to build for
 * each nested struct or list. They are set once in the static block, before any instance exists.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemSongPlayList extends JceStruct {
    /**
     * Shared by every instance and filled once in the static initializer; changing them alters how
     * every later readFrom decodes tags 0, 1, 6 and 7.
     */
    public static ArrayList<CmemSongInfo> cache_vecSongList;
    public static CmemPlayInfo cache_play;
    public static ArrayList<CmemSingerInfo> cache_vecSinger;
    public static SingBaseSettings cache_settings;
    public int iLimit;
    public ArrayList<CmemSingerInfo> vecSinger;
    public ArrayList<CmemSongInfo> vecSongList;
    public CmemPlayInfo play;
    public SingBaseSettings settings;
    public long uUpdateTime = 0;
    public String strPreShowId = "";
    public long uSeq = 0;

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The cache object is passed as the type template, and the decoded result is cast back to
        // the field type; the raw ArrayList cast is unchecked.
        this.vecSongList = (ArrayList) jceInputStream.read(cache_vecSongList, 0, false);
        this.play = (CmemPlayInfo) jceInputStream.read(cache_play, 1, false);
        this.uUpdateTime = jceInputStream.read(this.uUpdateTime, 2, false);
        this.iLimit = jceInputStream.read(this.iLimit, 3, false);
        this.strPreShowId = jceInputStream.readString(4, false);
        this.uSeq = jceInputStream.read(this.uSeq, 5, false);
        this.vecSinger = (ArrayList) jceInputStream.read(cache_vecSinger, 6, false);
        this.settings = (SingBaseSettings) jceInputStream.read(cache_settings, 7, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<CmemSongInfo> vecSongList = this.vecSongList;
        if (vecSongList != null) {
            jceOutputStream.write(vecSongList, 0);
        }
        CmemPlayInfo play = this.play;
        if (play != null) {
            jceOutputStream.write(play, 1);
        }
        jceOutputStream.write(this.uUpdateTime, 2);
        jceOutputStream.write(this.iLimit, 3);
        String strPreShowId = this.strPreShowId;
        if (strPreShowId != null) {
            jceOutputStream.write(strPreShowId, 4);
        }
        jceOutputStream.write(this.uSeq, 5);
        ArrayList<CmemSingerInfo> vecSinger = this.vecSinger;
        if (vecSinger != null) {
            jceOutputStream.write(vecSinger, 6);
        }
        SingBaseSettings settings = this.settings;
        if (settings != null) {
            jceOutputStream.write(settings, 7);
        }
    }

    static {
        // Each template list holds one default element so the reader can tell the element type of
        // the list it decodes.
        ArrayList<CmemSongInfo> songList = new ArrayList<>();
        cache_vecSongList = songList;
        songList.add(new CmemSongInfo());
        cache_play = new CmemPlayInfo();
        ArrayList<CmemSingerInfo> singerList = new ArrayList<>();
        cache_vecSinger = singerList;
        singerList.add(new CmemSingerInfo());
        cache_settings = new SingBaseSettings();
    }

    /**
     * Leaves the nested objects and lists null, so writeTo omits tags 0, 1, 6 and 7 until they are
     * set.
     */
    public CmemSongPlayList() {
    }

    public CmemSongPlayList(ArrayList<CmemSongInfo> vecSongList, CmemPlayInfo play, long uUpdateTime, int iLimit, String strPreShowId, long uSeq, ArrayList<CmemSingerInfo> vecSinger, SingBaseSettings settings) {
        this.vecSongList = vecSongList;
        this.play = play;
        this.uUpdateTime = uUpdateTime;
        this.iLimit = iLimit;
        this.strPreShowId = strPreShowId;
        this.uSeq = uSeq;
        this.vecSinger = vecSinger;
        this.settings = settings;
    }
}
