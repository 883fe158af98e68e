/*
 * Wraps one optional string, desc, at JCE tag 0; SMV nests it at tag 11, and writeTo skips the tag
 * when desc is null.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 额外字段
public final class SMVEx extends JceStruct {

    public SMVEx() {
        desc = "";
    }

    public SMVEx(String desc) {
        this.desc = desc;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        desc = jceinputstream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        if (desc != null) {
            jceoutputstream.writeString(desc, 0);
        }
    }

    public String desc;
}
