/*
 * Report request holding an int platform id on tag 0 and one EventDO as a nested struct on tag 1.
 * The id is always written; the event only when it is non-null.
 */
package com.lordaren.rif.proto_statistics_admin;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class StatisticsAdminReportEventReq extends JceStruct {

    public static int cache_emPlatformId;

    public int emPlatformId = 0;
    public EventDO stEvent = null;

    public StatisticsAdminReportEventReq() {
    }

    public StatisticsAdminReportEventReq(int emPlatformId, EventDO stEvent) {
        this.emPlatformId = emPlatformId;
        this.stEvent = stEvent;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.emPlatformId = _is.read(emPlatformId, 0, false);
        this.stEvent = (EventDO) _is.read(cache_stEvent, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(emPlatformId, 0);
        if (null != this.stEvent) {
            _os.write(this.stEvent, 1);
        }
    }

    /**
     * Default EventDO used as the struct template for decoding tag 1. It is created once, when the
     * class loads.
     */
    public static EventDO cache_stEvent = new EventDO();
}
