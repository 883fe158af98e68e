/*
 * Response to the event query: a list of EventVO on tag 0, a pass-back string on tag 1, a boolean
 * more-flag on tag 2 and an error message on tag 3. Only bHasMore is written unconditionally. The
 * list and both strings drop out when they are null.
 */
package com.lordaren.rif.proto_statistics_admin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class StatisticsAdminQueryEventRsp extends JceStruct {

    public ArrayList<EventVO> vecEvents = null;
    public String strPassBack = "";
    public boolean bHasMore = false;
    public String strErrMsg = "";

    public StatisticsAdminQueryEventRsp() {
    }

    public StatisticsAdminQueryEventRsp(ArrayList<EventVO> vecEvents, String strPassBack, boolean bHasMore, String strErrMsg) {
        this.vecEvents = vecEvents;
        this.strPassBack = strPassBack;
        this.bHasMore = bHasMore;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.vecEvents = (ArrayList<EventVO>) _is.read(cache_vecEvents, 0, false);
        this.strPassBack = _is.readString(1, false);
        this.bHasMore = _is.read(bHasMore, 2, false);
        this.strErrMsg = _is.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.vecEvents) {
            _os.write(this.vecEvents, 0);
        }
        if (null != this.strPassBack) {
            _os.write(this.strPassBack, 1);
        }
        // The flag is written even when false, so a decoded response always finds tag 2 here.
        _os.write(bHasMore, 2);
        if (null != this.strErrMsg) {
            _os.write(this.strErrMsg, 3);
        }
    }

    /**
     * Element sample for tag 0. Constructing its EventVO also initialises the EventVO class, so
     * that class's own static samples are in place for nested decoding.
     */
    public static ArrayList<EventVO> cache_vecEvents = new ArrayList<>();

    static {
        EventVO vicache_vecEvents_0 = new EventVO();
        cache_vecEvents.add(vicache_vecEvents_0);
    }
}
