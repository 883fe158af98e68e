/*
 * Records one event: an int type, a timestamp, anchor and user ids as longs, room and show ids as
 * strings, and a string-to-string map, on tags 0 to 6. StatisticsAdminReportEventReq carries one
 * of these as its tag 1 struct. Both methods visit the tags in the same ascending order. The four
 * primitives are always written; the two strings and the map only when non-null.
 */
package com.lordaren.rif.proto_statistics_admin;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class EventDO extends JceStruct {

    public static int cache_emEventType;

    public int emEventType = 0;
    public long lEventTs = 0L;
    public long lAnchorId = 0L;
    public long lUserId = 0L;
    public String strRoomId = "";
    public String strShowId = "";
    public java.util.Map<String, String> mapExt = null;

    public EventDO() {
    }

    public EventDO(int emEventType, long lEventTs, long lAnchorId, long lUserId, String strRoomId, String strShowId, java.util.Map<String, String> mapExt) {
        this.emEventType = emEventType;
        this.lEventTs = lEventTs;
        this.lAnchorId = lAnchorId;
        this.lUserId = lUserId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.emEventType = _is.read(emEventType, 0, false);
        this.lEventTs = _is.read(lEventTs, 1, false);
        this.lAnchorId = _is.read(lAnchorId, 2, false);
        this.lUserId = _is.read(lUserId, 3, false);
        this.strRoomId = _is.readString(4, false);
        this.strShowId = _is.readString(5, false);
        this.mapExt = (java.util.Map<String, String>) _is.read(cache_mapExt, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(emEventType, 0);
        _os.write(lEventTs, 1);
        _os.write(lAnchorId, 2);
        _os.write(lUserId, 3);
        // Null strings are left out rather than written empty. For example, an event with
        // strShowId null emits tags 0 to 4 and 6 but not 5.
        if (null != this.strRoomId) {
            _os.write(this.strRoomId, 4);
        }
        if (null != this.strShowId) {
            _os.write(this.strShowId, 5);
        }
        if (null != this.mapExt) {
            _os.write(this.mapExt, 6);
        }
    }

    /**
     * Template with one string-to-string entry, which tells the reader that tag 6 holds string
     * keys and values.
     */
    public static java.util.Map<String, String> cache_mapExt = new java.util.HashMap<>();

    static {
        String vicache_mapExt_0 = "";
        String vicache_mapExt_1 = "";
        cache_mapExt.put(vicache_mapExt_0, vicache_mapExt_1);
    }
}
