/*
 * Seven-field record kept in the tagged JCE format: readFrom decodes tags 0 to 6 into the public
 * fields, and writeTo emits the same fields under the same tags. The two methods must stay in step
 * for a round trip to restore every value.
 */
package com.lordaren.rif.proto_hot_calculate;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class HotSortConfigItem extends JceStruct {
    public long lUin = 0L;
    public long type = 0L;
    public String begin = "";
    public String end = "";
    public long flag = 0L;
    public long hot = 0L;
    public long id = 0L;

    public HotSortConfigItem() {
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Each read is marked optional, so a missing tag leaves the current field value in place,
        // which on a fresh instance is the initializer default.
        this.lUin = input.read(this.lUin, 0, false);
        this.type = input.read(this.type, 1, false);
        this.begin = input.readString(2, false);
        this.end = input.readString(3, false);
        this.flag = input.read(this.flag, 4, false);
        this.hot = input.read(this.hot, 5, false);
        this.id = input.read(this.id, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.lUin, 0);
        output.write(this.type, 1);
        // A null string is skipped rather than written, so its tag is absent and a reader treats
        // it as not sent.
        if (this.begin != null) {
            output.write(this.begin, 2);
        }

        if (this.end != null) {
            output.write(this.end, 3);
        }

        output.write(this.flag, 4);
        output.write(this.hot, 5);
        output.write(this.id, 6);
    }

    public HotSortConfigItem(long lUin, long type, String begin, String end, long flag, long hot, long id) {
        this.lUin = lUin;
        this.type = type;
        this.begin = begin;
        this.end = end;
        this.flag = flag;
        this.hot = hot;
        this.id = id;
    }
}
