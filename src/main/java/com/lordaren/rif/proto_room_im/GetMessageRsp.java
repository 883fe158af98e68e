/*
 * Reply to a message fetch: the group id at tag 0, a MessageItem list at tag 1, a millisecond
 * interval and timeouts, a passback string and a client sequence number, all read and written
 * under matching tags 0 to 6. The no-arg constructor sets the values that readFrom passes to the
 * reader for the numeric tags. writeTo always emits every int and long, and skips a null string or
 * a null list.
 */
package com.lordaren.rif.proto_room_im;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceReader;
import codec.JceWriter;

public final class GetMessageRsp extends JceStruct
{
    public String strKGroupId;

    public static ArrayList<com.lordaren.rif.proto_room_im.MessageItem> cache_vecMsg;

    public ArrayList<com.lordaren.rif.proto_room_im.MessageItem> vecMsg;

    public int interval_ms;

    public int timeout_ms;

    public String passback;

    public long lClientSeq;

    public int timeout_wifi_ms;

    public GetMessageRsp()
    {
        this.strKGroupId = "";
        this.vecMsg = null;
        this.interval_ms = 0;
        // timeout_ms defaults to 30000 and timeout_wifi_ms to 20000, while interval_ms and
        // lClientSeq start at 0. These are the values a fresh instance hands to the reader at tags
        // 3 and 6.
        this.timeout_ms = 30000;
        this.passback = "";
        this.lClientSeq = 0;
        this.timeout_wifi_ms = 20000;
    }

    @Override
    public void readFrom(JceReader _jceis)
    {
        this.strKGroupId = _jceis.readString(0, false);
        this.vecMsg = ((ArrayList<com.lordaren.rif.proto_room_im.MessageItem>) _jceis.read(cache_vecMsg, 1, false));
        this.interval_ms = _jceis.read(this.interval_ms, 2, false);
        this.timeout_ms = _jceis.read(this.timeout_ms, 3, false);
        this.passback = _jceis.readString(4, false);
        this.lClientSeq = _jceis.read(this.lClientSeq, 5, false);
        this.timeout_wifi_ms = _jceis.read(this.timeout_wifi_ms, 6, false);
    }

    @Override
    public void writeTo(JceWriter _jceos)
    {
        if (null != this.strKGroupId) {
            _jceos.write(this.strKGroupId, 0);
        }
        if (null != this.vecMsg) {
            _jceos.write(this.vecMsg, 1);
        }
        _jceos.write(this.interval_ms, 2);
        _jceos.write(this.timeout_ms, 3);
        if (null != this.passback) {
            _jceos.write(this.passback, 4);
        }
        _jceos.write(this.lClientSeq, 5);
        _jceos.write(this.timeout_wifi_ms, 6);
    }

    public GetMessageRsp(String strKGroupId, ArrayList<com.lordaren.rif.proto_room_im.MessageItem> vecMsg, int interval_ms, int timeout_ms, String passback, long lClientSeq, int timeout_wifi_ms)
    {
        this.strKGroupId = strKGroupId;
        this.vecMsg = vecMsg;
        this.interval_ms = interval_ms;
        this.timeout_ms = timeout_ms;
        this.passback = passback;
        this.lClientSeq = lClientSeq;
        this.timeout_wifi_ms = timeout_wifi_ms;
    }

    static {
        // This one-item list is the sample value passed for tag 1 and is built once for all
        // instances. readFrom stores the reader's result in vecMsg, never this list.
        cache_vecMsg = new ArrayList();
        com.lordaren.rif.proto_room_im.MessageItem item = new com.lordaren.rif.proto_room_im.MessageItem();
        ((ArrayList) cache_vecMsg).add(item);
    }
}
