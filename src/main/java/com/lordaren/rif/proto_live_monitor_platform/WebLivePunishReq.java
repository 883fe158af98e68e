/*
 * Request struct of thirteen fields, seven strings and six ints, encoded with JCE on tags 0 to 12
 * in declaration order. writeTo emits each int unconditionally and each string only when it is
 * non-null, so any string tag can be missing from the output while the ints are always present.
 * readFrom mirrors the same tag numbers, treats all of them as optional, and passes each int's
 * current value as its default. Since tags are matched by number, changing a tag here without
 * changing the peer's definition would place values in the wrong fields.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WebLivePunishReq extends JceStruct
{

    /**
     * All strings start empty and all ints start at zero, so a default instance writes all
     * thirteen tags.
     */
    public WebLivePunishReq()
    {
        method = "";
        monitor = "";
        roomid = "";
        reason = "";
        hornText = "";
        durationDays = 0;
        durationHours = 0;
        status = 0;
        uid = "";
        appid = 0;
        userid = "";
        evilType = 0;
        roleType = 0;
    }

    /**
     * The duration is split into separate day and hour ints written on tags 5 and 6. Nothing here
     * combines or checks them.
     */
    public WebLivePunishReq(String method, String monitor, String roomid, String reason, String hornText, int durationDays, int durationHours, int status, 
            String uid, int appid, String userid, int evilType, int roleType)
    {
        this.method = method;
        this.monitor = monitor;
        this.roomid = roomid;
        this.reason = reason;
        this.hornText = hornText;
        this.durationDays = durationDays;
        this.durationHours = durationHours;
        this.status = status;
        this.uid = uid;
        this.appid = appid;
        this.userid = userid;
        this.evilType = evilType;
        this.roleType = roleType;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        method = jceinputstream.readString(0, false);
        monitor = jceinputstream.readString(1, false);
        roomid = jceinputstream.readString(2, false);
        reason = jceinputstream.readString(3, false);
        hornText = jceinputstream.readString(4, false);
        durationDays = jceinputstream.read(durationDays, 5, false);
        durationHours = jceinputstream.read(durationHours, 6, false);
        status = jceinputstream.read(status, 7, false);
        uid = jceinputstream.readString(8, false);
        appid = jceinputstream.read(appid, 9, false);
        userid = jceinputstream.readString(10, false);
        evilType = jceinputstream.read(evilType, 11, false);
        roleType = jceinputstream.read(roleType, 12, false);
    }

    /**
     * Output goes in ascending tag order, matching the order readFrom uses.
     */
    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(method != null)
            jceoutputstream.write(method, 0);
        if(monitor != null)
            jceoutputstream.write(monitor, 1);
        if(roomid != null)
            jceoutputstream.write(roomid, 2);
        if(reason != null)
            jceoutputstream.write(reason, 3);
        if(hornText != null)
            jceoutputstream.write(hornText, 4);
        jceoutputstream.write(durationDays, 5);
        jceoutputstream.write(durationHours, 6);
        jceoutputstream.write(status, 7);
        if(uid != null)
            jceoutputstream.write(uid, 8);
        jceoutputstream.write(appid, 9);
        if(userid != null)
            jceoutputstream.write(userid, 10);
        jceoutputstream.write(evilType, 11);
        jceoutputstream.write(roleType, 12);
    }

    public String method;
    public String monitor;
    public String roomid;
    public String reason;
    public String hornText;
    public int durationDays;
    public int durationHours;
    public int status;
    public String uid;
    public int appid;
    public String userid;
    public int evilType;
    public int roleType;
    public static int cache_evilType = 0;
    public static int cache_roleType = 0;

}
