/*
 * Request struct holding a room id, a user id and an int app id, encoded with JCE on tags 0, 1 and
 * 2. writeTo skips a null roomid or uid but always writes appid, and readFrom treats every tag as
 * optional.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WebAudioPornCheckReq extends JceStruct
{

    public WebAudioPornCheckReq()
    {
        roomid = "";
        uid = "";
        appid = 0;
    }

    /**
     * Arguments are stored unchecked, and a null string here leaves its tag out of writeTo.
     */
    public WebAudioPornCheckReq(String roomid, String uid, int appid)
    {
        this.roomid = roomid;
        this.uid = uid;
        this.appid = appid;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        roomid = jceinputstream.readString(0, false);
        uid = jceinputstream.readString(1, false);
        appid = jceinputstream.read(appid, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(roomid != null)
            jceoutputstream.write(roomid, 0);
        if(uid != null)
            jceoutputstream.write(uid, 1);
        jceoutputstream.write(appid, 2);
    }

    public String roomid;
    public String uid;
    public int appid;
}
