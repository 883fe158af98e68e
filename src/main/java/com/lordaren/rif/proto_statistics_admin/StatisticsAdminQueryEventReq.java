/*
 * A query for events: a platform id, begin and end timestamps, user and room id strings, a
 * pass-back string and a list of integer event types, on tags 0 to 6. Its strPassBack has a
 * namesake on tag 1 of StatisticsAdminQueryEventRsp. Both methods handle the tags in ascending
 * order. The three primitives are always sent; the three strings and the list only when non-null.
 */
package com.lordaren.rif.proto_statistics_admin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class StatisticsAdminQueryEventReq extends JceStruct {

    public static int cache_emPlatformId;

    public int emPlatformId = 0;
    /**
     * lBgnTs and lEndTs are stored and written exactly as given; nothing here checks their order.
     */
    public long lBgnTs = 0;
    public long lEndTs = 0;
    public String strUserId = "";
    public String strRoomId = "";
    public String strPassBack = "";
    public ArrayList<Integer> vecEventTypes = null;

    public StatisticsAdminQueryEventReq() {
    }

    public StatisticsAdminQueryEventReq(int emPlatformId, long lBgnTs, long lEndTs, String strUserId, String strRoomId, String strPassBack, ArrayList<Integer> vecEventTypes) {
        this.emPlatformId = emPlatformId;
        this.lBgnTs = lBgnTs;
        this.lEndTs = lEndTs;
        this.strUserId = strUserId;
        this.strRoomId = strRoomId;
        this.strPassBack = strPassBack;
        this.vecEventTypes = vecEventTypes;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.emPlatformId = _is.read(emPlatformId, 0, false);
        this.lBgnTs = _is.read(lBgnTs, 1, false);
        this.lEndTs = _is.read(lEndTs, 2, false);
        this.strUserId = _is.readString(3, false);
        this.strRoomId = _is.readString(4, false);
        this.strPassBack = _is.readString(5, false);
        this.vecEventTypes = (ArrayList<Integer>) _is.read(cache_vecEventTypes, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(emPlatformId, 0);
        _os.write(lBgnTs, 1);
        _os.write(lEndTs, 2);
        if (null != this.strUserId) {
            _os.write(this.strUserId, 3);
        }
        if (null != this.strRoomId) {
            _os.write(this.strRoomId, 4);
        }
        if (null != this.strPassBack) {
            _os.write(this.strPassBack, 5);
        }
        // A null list sends no tag 6, whereas an empty list is still written as an empty tag 6.
        if (null != this.vecEventTypes) {
            _os.write(this.vecEventTypes, 6);
        }
    }

    /**
     * Sample list with one 0, so tag 6 is decoded as integers.
     */
    public static ArrayList<Integer> cache_vecEventTypes = new ArrayList<>();

    static {
        int vicache_vecEventTypes_0 = 0;
        cache_vecEventTypes.add(vicache_vecEventTypes_0);
    }
}
