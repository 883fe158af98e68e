/*
 * Holds a boolean flag plus type and remark strings as a JCE struct with tags 0 to 2, decoded and
 * encoded in the same tag order.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class OfficialRoomInfo extends JceStruct {
    /**
     * Defaults to true, so a fresh object read from a stream that lacks tag 0 keeps isOfficial
     * true rather than false.
     */
    public boolean isOfficial = true;
    public String type = "";
    public String remark = "";

    public OfficialRoomInfo() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.isOfficial = jceInputStream.read(this.isOfficial, 0, false);
        this.type = jceInputStream.readString(1, false);
        this.remark = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The boolean is always written, while type and remark are skipped when null.
        jceOutputStream.write(this.isOfficial, 0);
        if (this.type != null) {
            jceOutputStream.write(this.type, 1);
        }
        if (this.remark != null) {
            jceOutputStream.write(this.remark, 2);
        }
    }

    public OfficialRoomInfo(boolean isOfficial, String type, String remark) {
        this.isOfficial = isOfficial;
        this.type = type;
        this.remark = remark;
    }
}
