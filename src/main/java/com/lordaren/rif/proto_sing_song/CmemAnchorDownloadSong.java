/*
 * Holds a string-to-string map of song ids and an update time long under tags 0 and 1 of a JCE
 * stream. The map is written only when it is non-null and is read against a shared one-entry
 * sample.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemAnchorDownloadSong extends JceStruct
{
    /**
     * Its single "" to "" entry tells the reader that both key and value are strings. Every
     * instance shares it.
     */
    public static Map<String, String> cache_mapSongIds;
    public Map<String, String> mapSongIds;
    public long uUpdateTime;
    
    public CmemAnchorDownloadSong() {
        this.mapSongIds = null;
        this.uUpdateTime = 0L;
    }
    
    /**
     * The map is stored by reference, not copied.
     */
    public CmemAnchorDownloadSong(final Map<String, String> mapSongIds, final long uUpdateTime) {
        this.mapSongIds = null;
        this.uUpdateTime = 0L;
        this.mapSongIds = mapSongIds;
        this.uUpdateTime = uUpdateTime;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The cache map is passed because mapSongIds may be null.
        this.mapSongIds = (Map<String, String>)jceInputStream.read(CmemAnchorDownloadSong.cache_mapSongIds, 0, false);
        this.uUpdateTime = jceInputStream.read(this.uUpdateTime, 1, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.mapSongIds != null) {
            jceOutputStream.write(this.mapSongIds, 0);
        }
        // uUpdateTime is written even when the map is skipped.
        jceOutputStream.write(this.uUpdateTime, 1);
    }
    
    static {
        (CmemAnchorDownloadSong.cache_mapSongIds = new HashMap<String, String>()).put("", "");
    }
}
