/*
 * Carries one int at JCE tag 0, which is read as optional and always written.
 */
package com.lordaren.rif.proto_toast;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DownButtonExtReq extends JceStruct {

    public int emPlatformId = 0;

    public static int cache_emPlatformId = 0;

    public DownButtonExtReq() {
    }

    public DownButtonExtReq(int emPlatformId) {
        this.emPlatformId = emPlatformId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is optional; when it is absent the field keeps its current value, 0 on a new
        // instance.
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
    }
}
