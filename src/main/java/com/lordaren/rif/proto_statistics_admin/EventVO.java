/*
 * Presentation form of an event. Beside the numeric type and timestamp, it carries a type name, a
 * date string, anchor and user ids and nicknames as strings, room and show ids, a list of detail
 * strings and a string map, on tags 0 to 11. StatisticsAdminQueryEventRsp returns a list of these.
 * Tag numbers differ from EventDO for the same fields: lEventTs is tag 1 there and tag 2 here, and
 * the anchor and user ids are strings here rather than longs.
 */
package com.lordaren.rif.proto_statistics_admin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class EventVO extends JceStruct {

    public static int cache_emEventType;

    public int emEventType = 0;
    public String strEventType = "";
    public long lEventTs = 0;
    public String strEventDate = "";
    public String strAnchorId = "";
    public String strAnchorNick = "";
    public String strUserId = "";
    public String strUserNick = "";
    public String strRoomId = "";
    public String strShowId = "";
    public ArrayList<String> vecDetailDesc = null;
    public java.util.Map<String, String> mapExt = null;

    public EventVO() {
    }

    /**
     * Takes all twelve fields in tag order and assigns them directly. Lists and maps passed in are
     * therefore shared with the caller, not copied.
     */
    public EventVO(int emEventType, String strEventType, long lEventTs, String strEventDate, String strAnchorId, String strAnchorNick, String strUserId, String strUserNick,
            String strRoomId, String strShowId, ArrayList<String> vecDetailDesc, java.util.Map<String, String> mapExt) {
        this.emEventType = emEventType;
        this.strEventType = strEventType;
        this.lEventTs = lEventTs;
        this.strEventDate = strEventDate;
        this.strAnchorId = strAnchorId;
        this.strAnchorNick = strAnchorNick;
        this.strUserId = strUserId;
        this.strUserNick = strUserNick;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.vecDetailDesc = vecDetailDesc;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Reads go strictly from tag 0 up to tag 11, the same order writeTo uses.
        this.emEventType = _is.read(emEventType, 0, false);
        this.strEventType = _is.readString(1, false);
        this.lEventTs = _is.read(lEventTs, 2, false);
        this.strEventDate = _is.readString(3, false);
        this.strAnchorId = _is.readString(4, false);
        this.strAnchorNick = _is.readString(5, false);
        this.strUserId = _is.readString(6, false);
        this.strUserNick = _is.readString(7, false);
        this.strRoomId = _is.readString(8, false);
        this.strShowId = _is.readString(9, false);
        this.vecDetailDesc = (ArrayList<String>) _is.read(cache_vecDetailDesc, 10, false);
        this.mapExt = (java.util.Map<String, String>) _is.read(cache_mapExt, 11, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Only emEventType and lEventTs are written unconditionally. Each string, the list and the
        // map are skipped when null. A default-constructed object, whose strings are empty,
        // therefore writes tags 0 to 9 but not 10 or 11.
        _os.write(emEventType, 0);
        if (null != this.strEventType) {
            _os.write(this.strEventType, 1);
        }
        _os.write(lEventTs, 2);
        if (null != this.strEventDate) {
            _os.write(this.strEventDate, 3);
        }
        if (null != this.strAnchorId) {
            _os.write(this.strAnchorId, 4);
        }
        if (null != this.strAnchorNick) {
            _os.write(this.strAnchorNick, 5);
        }
        if (null != this.strUserId) {
            _os.write(this.strUserId, 6);
        }
        if (null != this.strUserNick) {
            _os.write(this.strUserNick, 7);
        }
        if (null != this.strRoomId) {
            _os.write(this.strRoomId, 8);
        }
        if (null != this.strShowId) {
            _os.write(this.strShowId, 9);
        }
        if (null != this.vecDetailDesc) {
            _os.write(this.vecDetailDesc, 10);
        }
        if (null != this.mapExt) {
            _os.write(this.mapExt, 11);
        }
    }

    /**
     * One string as the element sample, so tag 10 decodes as a list of strings.
     */
    public static ArrayList<String> cache_vecDetailDesc = new ArrayList<>();

    static {
        String vicache_vecDetailDesc_0 = "";
        cache_vecDetailDesc.add(vicache_vecDetailDesc_0);
    }

    /**
     * A separate sample from EventDO's cache_mapExt with the same shape, used for decoding tag 11.
     */
    public static java.util.Map<String, String> cache_mapExt = new java.util.HashMap<>();

    static {
        String vicache_mapExt_0 = "";
        String vicache_mapExt_1 = "";
        cache_mapExt.put(vicache_mapExt_0, vicache_mapExt_1);
    }
}
