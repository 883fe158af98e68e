/*
 * Holds a stream's URL string, integer type code, channel number, extra text and a string map as a
 * JCE struct under tags 0 to 4. readFrom decodes each tag into its field and writeTo emits the
 * same tags in the same order, so both methods must keep identical tag numbers for peers to agree.
 * The int and long are always written, while the two strings and the map are written only when
 * non-null.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveStreamInfo extends JceStruct {
    public static Map<String, String> cache_mapExtra;
    public static int cache_emStreamType;
    public Map<String, String> mapExtra = null;
    public int emStreamType = 0;
    public long iChannelID = 0;
    public String strExtra = "";
    public String strLiveUrl = "";

    public LiveStreamInfo() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strLiveUrl = jceInputStream.readString(0, false);
        this.emStreamType = jceInputStream.read(this.emStreamType, 1, false);
        this.iChannelID = jceInputStream.read(this.iChannelID, 2, false);
        this.strExtra = jceInputStream.readString(3, false);
        // The decoded object is cast to a raw Map, so the compiler does not check its key and
        // value types here.
        this.mapExtra = (Map) jceInputStream.read(cache_mapExtra, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string emits no tag at all: with strLiveUrl and strExtra null and mapExtra set,
        // only tags 1, 2 and 4 are written.
        if (this.strLiveUrl != null) {
            jceOutputStream.write(this.strLiveUrl, 0);
        }
        jceOutputStream.write(this.emStreamType, 1);
        jceOutputStream.write(this.iChannelID, 2);
        if (this.strExtra != null) {
            jceOutputStream.write(this.strExtra, 3);
        }
        if (this.mapExtra != null) {
            jceOutputStream.write(this.mapExtra, 4);
        }
    }

    static {
        // template entry that tells the reader the map's key and value types
        cache_mapExtra = new HashMap();
        cache_mapExtra.put("", "");
    }

    public LiveStreamInfo(String strLiveUrl, int emStreamType, long iChannelID, String strExtra, Map<String, String> mapExtra) {
        this.strLiveUrl = strLiveUrl;
        this.emStreamType = emStreamType;
        this.iChannelID = iChannelID;
        this.strExtra = strExtra;
        this.mapExtra = mapExtra;
    }
}
