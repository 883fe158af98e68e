/*
 * Wraps a play-song reply's playing-song state as one optional nested PlayingSongInfo at JCE tag
 * 0, omitted on write when null.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommPlaySongRsp extends JceStruct {

    public PlayingSongInfo playing;

    public LiveCommPlaySongRsp() {
        this.playing = null;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        PlayingSongInfo playing = this.playing;
        if (playing != null) {
            jceOutputStream.write(playing, 0);
        }
    }

    public LiveCommPlaySongRsp(PlayingSongInfo playing) {
        this.playing = playing;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.playing = (PlayingSongInfo) jceInputStream.read(cache_playing, 0, false);
    }

    /**
     * Type template for tag 0; readFrom casts its result to PlayingSongInfo.
     */
    public static PlayingSongInfo cache_playing = new PlayingSongInfo();

}
