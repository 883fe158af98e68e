/*
 * Returns announcement content at tag 0, a uid at tag 1 and a time value at tag 2 as a JCE struct.
 * Only the string can be skipped on write; both longs are always sent and, when absent on read,
 * keep their current values.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetAnnouncementRsp extends JceStruct {
    public String strContent;
    public long lUid;
    public long uTime;
    public GetAnnouncementRsp() {
        this.strContent =  "";
        this.lUid = 0L;
        this.uTime = 0L;
    }
    public GetAnnouncementRsp(final String strContent, final long lUid, final long uTime) {
        this.strContent =  "";
        this.lUid = 0L;
        this.uTime = 0L;
        this.strContent = strContent;
        this.lUid = lUid;
        this.uTime = uTime;
    }
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.strContent = jceInputStream.readString(0, false);
        this.lUid = jceInputStream.read(this.lUid, 1, false);
        this.uTime = jceInputStream.read(this.uTime, 2, false);
    }
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.strContent != null) {
            jceOutputStream.write(this.strContent, 0);
        }
        // lUid and uTime go out even when 0, so a decoded zero means the sender's value was zero.
        jceOutputStream.write(this.lUid, 1);
        jceOutputStream.write(this.uTime, 2);
    }
}
