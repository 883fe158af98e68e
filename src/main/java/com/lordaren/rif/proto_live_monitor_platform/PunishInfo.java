/*
 * Holds six fields (a method string, a type code, time text, an operator id, a reason and an app
 * id) as a JCE struct with tags 0 to 5. readFrom and writeTo walk the tags in the same order. The
 * two ints are always written, and each of the four strings only when it is non-null.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PunishInfo extends JceStruct {
    public static int cache_evilType;
    public String method = "";
    public int evilType = 0;
    /**
     * The time is kept as a string, so no parsing or format check happens here.
     */
    public String punishTime = "";
    public String operId = "";
    public String reason = "";
    public int appid = 0;

    public PunishInfo() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.method = jceInputStream.readString(0, false);
        this.evilType = jceInputStream.read(this.evilType, 1, false);
        this.punishTime = jceInputStream.readString(2, false);
        this.operId = jceInputStream.readString(3, false);
        this.reason = jceInputStream.readString(4, false);
        this.appid = jceInputStream.read(this.appid, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.method != null) {
            jceOutputStream.write(this.method, 0);
        }
        jceOutputStream.write(this.evilType, 1);
        if (this.punishTime != null) {
            jceOutputStream.write(this.punishTime, 2);
        }
        if (this.operId != null) {
            jceOutputStream.write(this.operId, 3);
        }
        if (this.reason != null) {
            jceOutputStream.write(this.reason, 4);
        }
        jceOutputStream.write(this.appid, 5);
    }

    /**
     * Takes its arguments in tag order 0 through 5, matching readFrom and writeTo.
     */
    public PunishInfo(String method, int evilType, String punishTime, String operId, String reason, int appid) {
        this.method = method;
        this.evilType = evilType;
        this.punishTime = punishTime;
        this.operId = operId;
        this.reason = reason;
        this.appid = appid;
    }
}
