/*
 * Holds a cover record of one int and two strings at JCE tags 0 to 2, nested by SMV at tag 14;
 * writeTo emits type on every call and each string only when non-null.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 封面
public final class SMVPhoto extends JceStruct {

    public SMVPhoto() {
        type = 0;
        mid_1 = "";
        mid_2 = "";
    }

    public SMVPhoto(int type, String mid_1, String mid_2) {
        this.type = type;
        this.mid_1 = mid_1;
        this.mid_2 = mid_2;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // type keeps its current value when tag 0 is absent, because required is false.
        type = jceinputstream.readInt(type, 0, false);
        mid_1 = jceinputstream.readString(1, false);
        mid_2 = jceinputstream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.writeInt(type, 0);
        if (mid_1 != null) {
            jceoutputstream.writeString(mid_1, 1);
        }
        if (mid_2 != null) {
            jceoutputstream.writeString(mid_2, 2);
        }
    }

    public int type;
    public String mid_1;        // 封面mid
    public String mid_2;        // 封面mid
}
