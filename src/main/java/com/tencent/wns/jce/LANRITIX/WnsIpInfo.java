/*
 * Holds one server address record as four tagged fields: an int at tag 0, a short at tag 1, a byte
 * at tag 2 and a string at tag 3. writeTo and readFrom use these same tags. display labels each
 * value with its field name, and displaySimple lists the bare values. The class keeps no state
 * beyond these public fields.
 */
package com.tencent.wns.jce.LANRITIX;

import com.qq.taf.jce.JceStruct;

import codec.ByteUtils;
import codec.JceDisplayer;
import codec.JceInputStream;
import codec.JceOutputStream;

public final class WnsIpInfo extends JceStruct implements Cloneable {
    public int ip;
    public short port;
    public byte apn;
    public String remark;

    /**
     * Numeric fields start at zero and remark starts as "", so writeTo on a fresh instance emits
     * all four tags.
     */
    public WnsIpInfo() {
        this.ip = 0;
        this.port = 0;
        this.apn = 0;
        this.remark = "";
    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        // The order of these appends follows the tag order used by writeTo.
        displayer.appendInt(this.ip, "ip");
        displayer.appendShort(this.port, "port");
        displayer.appendByte(this.apn, "apn");
        displayer.appendString(this.remark, "remark");
    }

    @Override
    public void displaySimple(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        // The boolean is true for the first three values and false only for remark, the last one.
        displayer.appendIntSimple(this.ip, true);
        displayer.appendShortSimple(this.port, true);
        displayer.appendByteSimple(this.apn, true);
        displayer.appendStringSimple(this.remark, false);
    }

    @Override
    public boolean equals(Object o) {
        if (null == o) {
            return false;
        } else {
            WnsIpInfo other = (WnsIpInfo)o;
            // Two records are equal only when all four fields match; remark is compared as an
            // object, so two null remarks count as equal.
            return ByteUtils.equalInts(this.ip, other.ip) && ByteUtils.equalShorts(this.port, other.port) && ByteUtils.equalBytes(this.apn, other.apn) && ByteUtils.equalObjects(this.remark, other.remark);
        }
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Each field is read at the same tag number that writeTo uses, so a written record reads
        // back with the same ip, port, apn and remark.
        this.ip = input.readInt(this.ip, 0, false);
        this.port = input.readShort(this.port, 1, false);
        this.apn = input.readByte(this.apn, 2, false);
        this.remark = input.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.writeInt(this.ip, 0);
        output.writeShort(this.port, 1);
        output.writeByte(this.apn, 2);
        // A null remark is not written, so tag 3 is missing from the stream, while the three
        // numeric fields are always present.
        if (null != this.remark) {
            output.writeString(this.remark, 3);
        }

    }

    /**
     * Arguments are stored as given; a null remark is kept and later skipped by writeTo.
     */
    public WnsIpInfo(int ip, short port, byte apn, String remark) {
        this.ip = ip;
        this.port = port;
        this.apn = apn;
        this.remark = remark;
    }

    public String className() {
        return "LANRITIX.WnsIpInfo";
    }

    public String fullClassName() {
        return "com.tencent.wns.jce.LANRITIX.WnsIpInfo";
    }

    public int getIp() {
        return this.ip;
    }

    public void setIp(int ip) {
        this.ip = ip;
    }

    public short getPort() {
        return this.port;
    }

    public void setPort(short port) {
        this.port = port;
    }

    public byte getApn() {
        return this.apn;
    }

    public void setApn(byte apn) {
        this.apn = apn;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public Object clone() {
        Object copy = null;

        try {
            // Every field is a primitive or an immutable string, so the shallow copy from
            // super.clone is independent of the original.
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return copy;
    }
}
