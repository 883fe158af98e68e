/*
 * Holds the reply to a song-list operation in JCE tagged form: the resulting song list at tag 0,
 * an error message at 1, the playing song at 2 and a sequence number at 3. Reads are optional, and
 * writes skip null references.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommOprSongRsp extends JceStruct {

    public ArrayList<SongInfo> vecSong;
    public String strErrMsg;
    public PlayingSongInfo playing;
    public long uSeq;

    public LiveCommOprSongRsp() {
        this.vecSong = null;
        this.strErrMsg = "";
        this.playing = null;
        this.uSeq = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecSong = (ArrayList) jceInputStream.read(cache_vecSong, 0, false);
        this.strErrMsg = jceInputStream.readString(1, false);
        this.playing = (PlayingSongInfo) jceInputStream.read(cache_playing, 2, false);
        // uSeq keeps its current value when tag 3 is missing; that value is 0 after the
        // no-argument constructor.
        this.uSeq = jceInputStream.read(this.uSeq, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<SongInfo> vecSong = this.vecSong;
        if (vecSong != null) {
            jceOutputStream.write(vecSong, 0);
        }
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            jceOutputStream.write(strErrMsg, 1);
        }
        PlayingSongInfo playing = this.playing;
        if (playing != null) {
            jceOutputStream.write(playing, 2);
        }
        // uSeq is always written, even when every other field is null.
        jceOutputStream.write(this.uSeq, 3);
    }

    public LiveCommOprSongRsp(ArrayList<SongInfo> vecSong, String strErrMsg, PlayingSongInfo playing, long uSeq) {
        this.vecSong = vecSong;
        this.strErrMsg = strErrMsg;
        this.playing = playing;
        this.uSeq = uSeq;
    }

    public static ArrayList<SongInfo> cache_vecSong = new ArrayList<>();
    public static PlayingSongInfo cache_playing;

    // Sample values that tell the reader the element types
    static {
        // One SongInfo sample makes tag 0 decode as a list of SongInfo, and cache_playing is the
        // template for tag 2.
        cache_vecSong.add(new SongInfo());
        cache_playing = new PlayingSongInfo();
    }
}
