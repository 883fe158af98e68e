/*
 * Carries a recording's file id, a view URLs string, a begin time, a duration, extra text and a
 * string map as a JCE struct with tags 0 to 5. readFrom fills each field by tag and writeTo emits
 * them in the same order, so the two must keep matching tag numbers. The two longs are always
 * written, while each string and the map is skipped when null.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveTapedInfo extends JceStruct {
    public static Map<String, String> cache_mapExtra;
    public Map<String, String> mapExtra = null;
    public long uBeginTime = 0;
    public long uDuration = 0;
    public String strExtra = "";
    public String strVodFileId = "";
    public String strViewUrls = "";

    public LiveTapedInfo() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strVodFileId = jceInputStream.readString(0, false);
        this.strViewUrls = jceInputStream.readString(1, false);
        // The field's current value is passed as the fallback, so a stream without tag 2 leaves
        // uBeginTime at its prior value, which is 0 on a fresh object.
        this.uBeginTime = jceInputStream.read(this.uBeginTime, 2, false);
        this.uDuration = jceInputStream.read(this.uDuration, 3, false);
        this.strExtra = jceInputStream.readString(4, false);
        this.mapExtra = (Map) jceInputStream.read(cache_mapExtra, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strVodFileId != null) {
            jceOutputStream.write(this.strVodFileId, 0);
        }
        if (this.strViewUrls != null) {
            jceOutputStream.write(this.strViewUrls, 1);
        }
        jceOutputStream.write(this.uBeginTime, 2);
        jceOutputStream.write(this.uDuration, 3);
        if (this.strExtra != null) {
            jceOutputStream.write(this.strExtra, 4);
        }
        if (this.mapExtra != null) {
            jceOutputStream.write(this.mapExtra, 5);
        }
    }

    static {
        // template entry that tells the reader the map's key and value types
        cache_mapExtra = new HashMap();
        cache_mapExtra.put("", "");
    }

    /**
     * Stores every argument as given, including the map reference without a copy. Null strings or
     * a null map are accepted and simply leave their tags out of writeTo's output.
     */
    public LiveTapedInfo(String strVodFileId, String strViewUrls, long uBeginTime, long uDuration, String strExtra, Map<String, String> mapExtra) {
        this.strVodFileId = strVodFileId;
        this.strViewUrls = strViewUrls;
        this.uBeginTime = uBeginTime;
        this.uDuration = uDuration;
        this.strExtra = strExtra;
        this.mapExtra = mapExtra;
    }
}
