/*
 * Carries one timed task on JCE tags 0 to 5: a topic, a target timestamp in milliseconds, a total
 * retry count, an opaque byte body, a task id and a delay in milliseconds. The numeric fields are
 * always written, even when 0. strTopic, stTaskBody and strTaskId are skipped when null, and
 * readFrom reads every tag as optional.
 */
package com.lordaren.rif.proto_timer_task_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class taskProxyReq extends JceStruct {
    public String strTopic = "";
    public long iTodoTimeStampMs = 0L;
    public int iTotalRetryCnt = 0;
    public byte[] stTaskBody = null;
    public String strTaskId = "";
    public long iDelayMs = 0L;

    public taskProxyReq() {

    }

    public taskProxyReq(String strTopic, long iTodoTimeStampMs, int iTotalRetryCnt, byte[] stTaskBody, String strTaskId, long iDelayMs) {
        this.strTopic = strTopic;
        this.iTodoTimeStampMs = iTodoTimeStampMs;
        this.iTotalRetryCnt = iTotalRetryCnt;
        this.stTaskBody = stTaskBody;
        this.strTaskId = strTaskId;
        this.iDelayMs = iDelayMs;
    }


    @Override
    public void readFrom(JceInputStream _is) {
        this.strTopic = _is.readString(0, false);
        this.iTodoTimeStampMs = _is.read(this.iTodoTimeStampMs, 1, false);
        this.iTotalRetryCnt = _is.read(this.iTotalRetryCnt, 2, false);
        // The body is decoded as bytes because the cache template is a byte array, not because of
        // the field's type.
        this.stTaskBody = _is.read(cache_stTaskBody, 3, false);
        this.strTaskId = _is.readString(4, false);
        this.iDelayMs = _is.read(this.iDelayMs, 5, false);
    }


    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.strTopic) {
            _os.write(this.strTopic, 0);
        }
        _os.write(this.iTodoTimeStampMs, 1);
        _os.write(this.iTotalRetryCnt, 2);
        if (null != this.stTaskBody) {
            _os.write(this.stTaskBody, 3);
        }
        if (null != this.strTaskId) {
            _os.write(this.strTaskId, 4);
        }
        _os.write(this.iDelayMs, 5);
    }

    /**
     * Although it is declared below the methods, the static block sets this at class load, so it
     * is in place before any readFrom call. It only tells the stream to decode tag 3 as bytes and
     * is never written.
     */
    public static byte[] cache_stTaskBody;

    static {
        cache_stTaskBody = new byte[]{0};
    }
}
