/*
 * Carries a platform code, a page size, a passback string and a string filter map at JCE tags 0 to
 * 3. writeTo always emits the two numbers and skips a null passback or a null filter. readFrom
 * reads each tag as optional and types the filter map from cache_mapFilter.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomListQueryReq extends JceStruct {

    public static int cache_emPlatformId;
    public static Map<String, String> cache_mapFilter;

    static {
        // One entry shows the reader that the filter's keys and values are Strings. An empty
        // template would carry no types.
        cache_mapFilter = new HashMap<>();
        cache_mapFilter.put("", "");
    }

    public int emPlatformId = 0;
    public long uPageSize = 0;
    public String strPassback = "";
    public Map<String, String> mapFilter = null;

    public RoomListQueryReq() {
    }

    public RoomListQueryReq(int emPlatformId, long uPageSize, String strPassback, Map<String, String> mapFilter) {
        this.emPlatformId = emPlatformId;
        this.uPageSize = uPageSize;
        this.strPassback = strPassback;
        this.mapFilter = mapFilter;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        // uPageSize is read as a long, using its current value as the type hint.
        this.uPageSize = jceInputStream.read(this.uPageSize, 1, false);
        this.strPassback = jceInputStream.readString(2, false);
        // The raw Map cast is unchecked. The String types come only from the template.
        this.mapFilter = (Map) jceInputStream.read(cache_mapFilter, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        jceOutputStream.write(this.uPageSize, 1);
        // The passback is sent as given. A null passback leaves tag 2 out.
        String passback = this.strPassback;
        if (passback != null) {
            jceOutputStream.write(passback, 2);
        }
        Map<String, String> map = this.mapFilter;
        if (map != null) {
            jceOutputStream.write(map, 3);
        }
    }
}
