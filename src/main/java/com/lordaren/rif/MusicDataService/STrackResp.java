/*
 * Wraps a list of STrack as the track-info response, carrying the whole list under tag 0 in both
 * directions.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 歌曲信息回包
 */
public final class STrackResp extends JceStruct {
    public ArrayList<STrack> tracks = null;

    public STrackResp() {
    }

    public STrackResp(ArrayList<STrack> tracks) {
        this.tracks = tracks;
    }

    public void readFrom(JceInputStream _os) {
        // Tag 0 is optional, and cache_tracks, a one-element list holding a default STrack, is the
        // template that tells readValue to build STrack elements.
        this.tracks = (ArrayList<STrack>) _os.readValue(cache_tracks, 0, false);
    }

    public void writeTo(JceOutputStream _os) {
        // A null list writes nothing, leaving tag 0 absent for the reader, which readFrom accepts.
        if (null != tracks) {
            _os.writeCollection(tracks, 0);
        }
    }

    public static ArrayList<STrack> cache_tracks;

    static {
        cache_tracks = new ArrayList<STrack>();
        STrack track = new STrack();
        cache_tracks.add(track);
    }
}
