/*
 * Holds a track-info request and converts it to and from JCE tags 0 to 5. readFrom and writeTo use
 * the same tag for each field, so a struct written on one side decodes field for field on the
 * other. On read, tags 0 to 2 are required and tags 3 to 5 are optional.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 歌曲信息请求
 */
public final class STrackReq extends JceStruct {
    public int bid = 0;

    // 搜索歌曲信息具体种类
    public int track_type = 0;

    // 歌曲ID, 支持多首
    public ArrayList<Long> track_ids = null;

    // 获取扩展信息
    public short get_ex = 0;

    public short get_vc = 0;

    public short get_needed = 0;

    public STrackReq() {
    }

    public STrackReq(int bid, int track_type, ArrayList<Long> track_ids, short get_ex, short get_vc, short get_needed) {
        this.bid = bid;
        this.track_type = track_type;
        this.track_ids = track_ids;
        this.get_ex = get_ex;
        this.get_vc = get_vc;
        this.get_needed = get_needed;
    }

    /**
     * Each read passes the current field value as the default, so a missing optional tag 3, 4 or 5
     * leaves get_ex, get_vc or get_needed unchanged.
     */
    public void readFrom(JceInputStream _os) {
        bid = _os.readInt(bid, 0, true);
        track_type = _os.readInt(track_type, 1, true);
        // cache_track_ids is only the template telling readValue what kind of list to build, and
        // the decoded list replaces track_ids.
        track_ids = (ArrayList<Long>) _os.readValue(cache_track_ids, 2, true);
        get_ex = _os.readShort(get_ex, 3, false);
        get_vc = _os.readShort(get_vc, 4, false);
        get_needed = _os.readShort(get_needed, 5, false);
    }

    public void writeTo(JceOutputStream _os) {
        _os.writeInt(bid, 0);
        _os.writeInt(track_type, 1);
        // track_ids is written with no null guard, matching readFrom's treatment of tag 2 as
        // required, so it should be set before writeTo.
        _os.writeCollection(track_ids, 2);
        _os.writeShort(get_ex, 3);
        _os.writeShort(get_vc, 4);
        _os.writeShort(get_needed, 5);
    }

    /**
     * Filled once in the static block with a single 0L entry and shared by all instances; that
     * entry only gives the element type.
     */
    public static ArrayList<Long> cache_track_ids;

    static {
        cache_track_ids = new ArrayList<Long>();
        cache_track_ids.add(0L);
    }
}
