/*
 * Describes a block record: a flag, six strings for times, operator and reason, and an int type,
 * under tags 0 to 7. readFrom and writeTo walk the tags in the same order, so a new field needs
 * the same new tag in both methods.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BlockInfo extends JceStruct {

    public static int cache_evilType;
    /**
     * Defaults to true; a decoded object keeps true when tag 0 is missing, because readFrom passes
     * this value as the fallback.
     */
    public boolean isBlock = true;    //是否屏蔽
    /**
     * The six string fields from here get no fallback when read, unlike isBlock and evilType.
     */
    public String reserveTime = "";
    public String unlockTime = "";    //解禁时间
    public String punishTime = "";    //惩罚时间
    public String operTime = "";    //操作时间
    public String operId = "";    //管理员id
    public String reason = "";    //封禁原因
    public int evilType = 0;    //违规类型

    public BlockInfo() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.isBlock = jceInputStream.read(this.isBlock, 0, false);
        this.reserveTime = jceInputStream.readString(1, false);
        this.unlockTime = jceInputStream.readString(2, false);
        this.punishTime = jceInputStream.readString(3, false);
        this.operTime = jceInputStream.readString(4, false);
        this.operId = jceInputStream.readString(5, false);
        this.reason = jceInputStream.readString(6, false);
        this.evilType = jceInputStream.read(this.evilType, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.isBlock, 0);
        // Each string is written only when non-null. For example, a record whose reason is null
        // and whose other strings are set produces tags 0 to 5 and 7, with tag 6 missing.
        if (null != this.reserveTime) {
            jceOutputStream.write(this.reserveTime, 1);
        }
        if (null != this.unlockTime) {
            jceOutputStream.write(this.unlockTime, 2);
        }
        if (null != this.punishTime) {
            jceOutputStream.write(this.punishTime, 3);
        }
        if (null != this.operTime) {
            jceOutputStream.write(this.operTime, 4);
        }
        if (null != this.operId) {
            jceOutputStream.write(this.operId, 5);
        }
        if (null != this.reason) {
            jceOutputStream.write(this.reason, 6);
        }
        // evilType, like isBlock, is always written because a primitive cannot be null.
        jceOutputStream.write(this.evilType, 7);
    }

    /**
     * Assigns every field directly; null strings are allowed and simply drop out of the output of
     * writeTo.
     */
    public BlockInfo(boolean isBlock, String reserveTime, String unlockTime, String punishTime, String operTime, String operId, String reason, int evilType) {
        this.isBlock = isBlock;
        this.reserveTime = reserveTime;
        this.unlockTime = unlockTime;
        this.punishTime = punishTime;
        this.operTime = operTime;
        this.operId = operId;
        this.reason = reason;
        this.evilType = evilType;
    }
}
