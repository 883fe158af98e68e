/*
 * Request struct with an int type, a uid, a room id and an int app id, encoded with JCE on tags 0
 * to 3 in that order. Both ints are always written, and both strings are written only when
 * non-null. readFrom reads all four tags as optional and passes the current int values as
 * defaults.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WebGetAnchorInfoReq extends JceStruct
{

    public WebGetAnchorInfoReq()
    {
        type = 0;
        uid = "";
        roomid = "";
        appid = 0;
    }

    /**
     * Null strings given here are left out when the struct is written.
     */
    public WebGetAnchorInfoReq(int type, String uid, String roomid, int appid)
    {
        this.type = type;
        this.uid = uid;
        this.roomid = roomid;
        this.appid = appid;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        type = jceinputstream.read(type, 0, false);
        uid = jceinputstream.readString(1, false);
        roomid = jceinputstream.readString(2, false);
        appid = jceinputstream.read(appid, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(type, 0);
        if(uid != null)
            jceoutputstream.write(uid, 1);
        if(roomid != null)
            jceoutputstream.write(roomid, 2);
        jceoutputstream.write(appid, 3);
    }

    public int type;
    public String uid;
    public String roomid;
    public int appid;
}
